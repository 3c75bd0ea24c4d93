/*
 * Keeps the signature screen's views in final fields set once by the constructor, so the screen
 * reaches its pad, buttons, animation and toolbar directly.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordelia.dotlottie.core.widget.DotLottieAnimation;

/** The views of activity_signature. */
public final class ActivitySignatureBinding {
    public final ConstraintLayout root;
    public final AppCompatButton clearButton;
    public final AppCompatButton saveButton;
    public final DotLottieAnimation signatureAnimation;
    public final SignaturePad signaturePad;
    public final MaterialToolbar toolbar;

    /**
     * clearButton and saveButton share a type, so passing them in swapped order compiles but wires
     * each action to the other button.
     */
    public ActivitySignatureBinding(ConstraintLayout root, AppCompatButton clearButton, AppCompatButton saveButton,
                                    DotLottieAnimation signatureAnimation, SignaturePad signaturePad, MaterialToolbar toolbar) {
        this.root = root;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signatureAnimation = signatureAnimation;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }
}
