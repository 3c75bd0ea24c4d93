/*
 * Stand-in for Compose UI's accessibility delegate (Compose's Android artifacts are not served
 * here): the library copies only name the type.
 */
package androidx.compose.ui.platform;

public class AndroidComposeViewAccessibilityDelegateCompat {
}
