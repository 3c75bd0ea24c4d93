/*
 * Bundles the views of fragment_userinfo for one screen, stored in final public fields. Every view
 * is passed in by the caller except nameInput, which the constructor looks up under root. Callers
 * must therefore build this binding after the layout is inflated, and root's hierarchy must
 * contain edtName.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.customviews.CustomSpinner;
import driver.sabahbar.R;

/** The views of fragment_userinfo. */
public final class EditInfoBinding {
    public final SwipeRefreshLayout root;
    public final Button btnBack;
    public final Button btnEditProfile;
    public final Button btnExit;
    public final CustomSpinner csCity;
    public final CustomSpinner csState;
    public final EditText lblAddress;
    public final EditText lblMobile;
    public final TextView lblName;
    public final EditText lblPhone;
    public final TextView lblSmartCard;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txvAuthAgain;
    /** The first name alone, which an edit sends and stores back; lblName shows the full name. */
    public final EditText nameInput;

    /**
     * Several parameters share a type: three Buttons, four EditTexts, four TextViews and two
     * SwipeRefreshLayouts. Swapping them at the call site still compiles but binds the wrong
     * views.
     */
    public EditInfoBinding(SwipeRefreshLayout root, Button btnBack, Button btnEditProfile, Button btnExit,
                           CustomSpinner csCity, CustomSpinner csState, EditText lblAddress, EditText lblMobile,
                           TextView lblName, EditText lblPhone, TextView lblSmartCard, SwipeRefreshLayout swipeRefresh,
                           TextView txvAuthAgain) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnEditProfile = btnEditProfile;
        this.btnExit = btnExit;
        this.csCity = csCity;
        this.csState = csState;
        this.lblAddress = lblAddress;
        this.lblMobile = lblMobile;
        this.lblName = lblName;
        this.lblPhone = lblPhone;
        this.lblSmartCard = lblSmartCard;
        this.swipeRefresh = swipeRefresh;
        this.txvAuthAgain = txvAuthAgain;
        // findViewById returns null when root has no view with this id, and nameInput then stays
        // null.
        this.nameInput = root.findViewById(R.id.edtName);
    }
}
