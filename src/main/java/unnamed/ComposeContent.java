package unnamed;

public final class ComposeContent {
    public d50<xm, fm<? super rr1>, Object> content;

    /**
     * Only ym.a(context) runs here. The content field starts null.
     */
    public ComposeContent(om context, androidx.compose.ui.platform.c owner) {
        ym.a(context);
    }
}
