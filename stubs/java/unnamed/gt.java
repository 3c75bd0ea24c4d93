/*
 * Stand-in for dotLottie's Compose controller, which its callback classes name by its shrunk
 * name (the dotLottie renderer is not served here): the type only.
 */
package unnamed;

public class gt {
}
