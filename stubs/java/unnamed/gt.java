/*
 * Stand-in for dotLottie's Compose controller, which the first commit names by its shrunk name
 * (the dotLottie renderer is not served here): the type only.
 */
package unnamed;

public class gt {
}
