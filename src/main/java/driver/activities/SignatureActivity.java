/*
 * Shows a full-screen signature screen with a SignaturePad for drawing, a looping Lottie
 * animation, and save and clear buttons. onCreate inflates the layout and looks up each required
 * child view in turn. It builds the binding only when every lookup succeeds, and otherwise throws
 * naming the first missing view. It then hides the system bars, starts the animation from the
 * signature.json asset, and hands toolbar, animation, save and clear clicks to listener objects
 * that each receive this activity. getBinding() works only after onCreate has set binding.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dotlottie.dlplayer.DotLottiePlayer;
import com.dotlottie.dlplayer.Mode;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordelia.dotlottie.core.widget.DotLottieAnimation;

import java.text.DecimalFormat;

import driver.sabahbar.R;

import unnamed.ActionClickListener;
import unnamed.ActivitySignatureBinding;
import unnamed.AnimationConfig;
import unnamed.AnimationLoader;
import unnamed.AnimationSource;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.ClickHandler;
import unnamed.DotLottieListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationClickListener;
import unnamed.Player;
import unnamed.ViewBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignatureActivity extends BaseActivity {

    public static final int DEFAULT_STATUS = 0;
    /**
     * Set once in onCreate after every required view is found, and read through getBinding(),
     * which throws while it is unset.
     */
    public ActivitySignatureBinding binding;
    public ProgressDialog progressDialog;
    public Bitmap signatureBitmap;

    /**
     * Before onCreate assigns binding, Kotlin's uninitialized-property exception is raised naming
     * "binding"; that call always throws, so the throw null after it is never reached.
     */
    public final ActivitySignatureBinding getBinding() {
        ActivitySignatureBinding activitySignatureBinding = this.binding;
        if (activitySignatureBinding != null) {
            return activitySignatureBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because the root is handed to setContentView only after all
        // views are checked.
        View inflate = getLayoutInflater().inflate(R.layout.activity_signature, null, false);
        // i holds the ID being looked up at each step, so if only the save button is missing, i is
        // R.id.saveButton when the final throw reports it.
        int i = R.id.buttonsLayout;
        // The buttons layout, card view and title text are only checked for presence; the binding
        // keeps the root, both buttons, the animation, the signature pad and the toolbar.
        if (((LinearLayout) ViewBinder.findChildViewById(inflate, R.id.buttonsLayout)) != null) {
            i = R.id.clearButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.clearButton);
            if (appCompatButton != null) {
                i = R.id.saveButton;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBinder.findChildViewById(inflate, R.id.saveButton);
                if (appCompatButton2 != null) {
                    i = R.id.signature_animation;
                    DotLottieAnimation dotLottieAnimation = (DotLottieAnimation) ViewBinder.findChildViewById(inflate, R.id.signature_animation);
                    if (dotLottieAnimation != null) {
                        i = R.id.signatureCardView;
                        if (((CardView) ViewBinder.findChildViewById(inflate, R.id.signatureCardView)) != null) {
                            i = R.id.signatureView;
                            SignaturePad signaturePad = (SignaturePad) ViewBinder.findChildViewById(inflate, R.id.signatureView);
                            if (signaturePad != null) {
                                i = R.id.titleTextView;
                                if (((TextView) ViewBinder.findChildViewById(inflate, R.id.titleTextView)) != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBinder.findChildViewById(inflate, R.id.toolbar);
                                    if (materialToolbar != null) {
                                        // The root passed in is the inflated view itself, cast to
                                        // ConstraintLayout.
                                        this.binding = new ActivitySignatureBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, dotLottieAnimation, signaturePad, materialToolbar);
                                        setContentView(getBinding().root);
                                        Window window = getWindow();
                                        DecimalFormat decimalFormat = AppUtils.decimalFormat;
                                        // Hide the status and navigation bars
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            // From API 30 the window draws behind the system bars,
                                            // which are hidden through the insets controller and
                                            // reappear briefly on a swipe; if there is no
                                            // controller, the bars stay as they are.
                                            window.setDecorFitsSystemWindows(false);
                                            WindowInsetsController insetsController = window.getInsetsController();
                                            if (insetsController != null) {
                                                insetsController.hide(WindowInsets.Type.statusBars()
                                                        | WindowInsets.Type.navigationBars());
                                                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                            }
                                        } else {
                                            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
                                            window.getDecorView().setSystemUiVisibility(1792);
                                        }
                                        getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 6));
                                        // Builder fields are set directly: autoplay and loop on,
                                        // normal speed of 1.0, frame interpolation on, and the
                                        // animation read from the signature.json asset.
                                        AnimationConfig.Builder builder = new AnimationConfig.Builder();
                                        builder.autoplay = true;
                                        builder.speed = 1.0F;
                                        builder.loop = true;
                                        builder.source = new AnimationSource.Asset("signature.json");
                                        builder.useFrameInterpolation = true;
                                        // Playback direction is fixed to FORWARD here rather than
                                        // taken from the builder.
                                        Mode mode = Mode.FORWARD;
                                        Intrinsics.checkNotNullParameter(mode, "mode");
                                        AnimationSource source = builder.source;
                                        // Since the asset source was assigned above, this check
                                        // passes; removing that assignment would make onCreate
                                        // throw here.
                                        if (source == null) {
                                            throw new IllegalArgumentException("`source` must be provided");
                                        }
                                        // marker and layout are passed as the builder holds them,
                                        // since this code never sets either.
                                        AnimationConfig config = new AnimationConfig(builder.autoplay, builder.useFrameInterpolation, builder.speed, mode, builder.loop, builder.marker, builder.layout, source);
                                        DotLottieAnimation dotLottieAnimation2 = getBinding().signatureAnimation;
                                        dotLottieAnimation2.getClass();
                                        // Loading runs through an AnimationLoader coroutine
                                        // started in the default mode with an empty extra context,
                                        // so the animation may not be loaded yet when the next
                                        // lines run.
                                        BuildersKt.launch(dotLottieAnimation2.o, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationLoader(dotLottieAnimation2, config, null));
                                        // When the Player read from the animation view is
                                        // non-null, playback starts on its native player and the
                                        // player is invalidated to redraw; checkNotNull throws if
                                        // that native player is null.
                                        Player player = getBinding().signatureAnimation.n;
                                        if (player != null) {
                                            DotLottiePlayer dotLottiePlayer = player.nativePlayer;
                                            Intrinsics.checkNotNull(dotLottiePlayer);
                                            dotLottiePlayer.play();
                                            player.invalidateSelf();
                                        }
                                        // Only onStop acts, hiding the animation view with GONE
                                        // (8); every other callback is empty, so errors and load
                                        // failures leave the view as it is.
                                        DotLottieListener dotLottieListener = new DotLottieListener() {
                                            @Override
                                            public final void onError(Throwable error) {
                                            }

                                            @Override
                                            public final void onLoop() {
                                            }

                                            @Override
                                            public final void onFreeze() {
                                            }

                                            @Override
                                            public final void onUnFreeze() {
                                            }

                                            @Override
                                            public final void onComplete() {
                                            }

                                            @Override
                                            public final void onDestroy() {
                                            }

                                            @Override
                                            public final void onLoad() {
                                            }

                                            @Override
                                            public final void onLoadError() {
                                            }

                                            @Override
                                            public final void onPause() {
                                            }

                                            @Override
                                            public final void onPlay() {
                                            }

                                            @Override
                                            public final void onStop() {
                                                SignatureActivity.this.getBinding().signatureAnimation.setVisibility(8);
                                            }
                                        };
                                        DotLottieAnimation dotLottieAnimation3 = getBinding().signatureAnimation;
                                        dotLottieAnimation3.getClass();
                                        // Registered with the animation view so that its onStop
                                        // can hide that same view.
                                        dotLottieAnimation3.p.add(dotLottieListener);
                                        // The animation, save and clear clicks each go to a
                                        // separate listener object built with this activity.
                                        getBinding().signatureAnimation.setOnClickListener(new ActionClickListener(this, 2));
                                        getBinding().saveButton.setOnClickListener(new NavigationClickListener(this, 2));
                                        getBinding().clearButton.setOnClickListener(new ClickActionListener(this, 6));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's ID, and the message
        // appends its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
