/*
 * Stand-in for the Compose UI platform class that ComposeContent names by its shrunk name `c`
 * (Compose's Android artifacts are not served here): the type only.
 */
package androidx.compose.ui.platform;

public class c {
}
