/*
 * Shows a stored user profile with state and city pickers, and wires the profile screen's buttons
 * and background work. The constructor only prepares a lazy AuthViewModel whose store, extras and
 * factory come from this fragment through one shared owner lazy. onCreateView looks up every
 * required child view and packs them into EditInfoBinding, failing with the first missing ID.
 * onViewCreated then loads userInfo, builds the waiting dialogs, sets the txvAuthAgain link and
 * listeners, fills the fields through bindUserInfo and launches the coroutines. Every getBinding
 * call depends on onCreateView having run first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import driver.customviews.CustomSpinner;
import driver.sabahbar.R;
import driver.viewModel.AuthViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Arrays;

public final class ThirdTabFragment extends BaseFragment {
   /**
    * Created in the constructor but resolved on first getValue, so the view model is built only
    * when getViewModel is first called.
    */
   public final Lazy<AuthViewModel> viewModelDelegate;

   /**
    * Loaded in onViewCreated from DatabaseHelper; bindUserInfo reads its ids, names and contact
    * fields, so it must be set first.
    */
   public ActionCallback userInfo;
   /**
    * Non-cancelable waiting dialog built in onViewCreated with a full-width window.
    */
   public ProgressDialog progressDialog;
   /**
    * Null until onCreateView succeeds; read it through getBinding, which throws while it is unset.
    */
   public EditInfoBinding _binding;
   /**
    * Read through a lambda by the state watcher, so each change sees the field's value at that
    * moment rather than a copy taken at setup.
    */
   public boolean cityReady;
   public final DatabaseHelper userInfoStore = new DatabaseHelper();
   public final LocationRepository locationStore = new LocationRepository();
   public static final int ZERO = 0;

   public ThirdTabFragment() {
      // One owner lazy is shared by the store, extras and factory providers
      Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(new FragmentProvider(this)));
      // No lookup happens here; createViewModelLazy defers the store, extras and factory calls
      // until the lazy is first read.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
         this,
         Reflection.getOrCreateKotlinClass(AuthViewModel.class),
         new ViewModelStoreProvider(ownerLazy),
         new CreationExtrasProvider(ownerLazy),
         new FactoryProvider(this, ownerLazy)
      );
   }

   public final AuthViewModel getViewModel() {
      // The first call creates or fetches the view model through the three providers; later calls
      // return the same instance.
      return (AuthViewModel)this.viewModelDelegate.getValue();
   }

   public final EditInfoBinding getBinding() {
      EditInfoBinding binding = this._binding;
      if (binding == null) {
         // Always throws, so the throw null after it is never reached; reaching this means
         // getBinding ran before onCreateView set the binding.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return binding;
   }

   /**
    * Fills the profile views from userInfo and the state and city option lists. Any exception, for
    * example from a null userInfo or a failing repository call, is printed and swallowed, so views
    * after the failing step keep their previous content.
    */
   public final void bindUserInfo() {
      try {
         ArrayList<IdNamePair> stateData = LocationRepository.getStates();
         Intrinsics.checkNotNullExpressionValue(stateData, "getState(...)");
         ArrayList stateOption = new ArrayList();
         ArrayList cityOption = new ArrayList();
         // The current selection is shown by storing the id as tag and the name as title,
         // independent of the option lists set below.
         this.getBinding().csState.setTag(this.userInfo.stateId);
         this.getBinding().csState.setTitle(this.userInfo.stateName);
         this.getBinding().csCity.setTag(this.userInfo.cityId);
         this.getBinding().csCity.setTitle(this.userInfo.cityName);
         // Index of the last element, or -1 for an empty list so the loop is skipped. Example: 3
         // states give 2, and indices 0, 1 and 2 are copied before the break.
         int stateSize = stateData.size() - 1;
         if (stateSize >= 0) {
            int i = 0;

            while (true) {
               IdNamePair state = stateData.get(i);
               Intrinsics.checkNotNull(state);
               int stateId = state.id;
               state = stateData.get(i);
               Intrinsics.checkNotNull(state);
               String stateName = state.name;
               // Each option keeps the repository's id and name, in repository order.
               stateOption.add(new SpinnerItem(stateId, stateName));
               if (i == stateSize) {
                  break;
               }

               ++i;
            }
         }

         ActionCallback user = this.userInfo;
         Intrinsics.checkNotNull(user);
         // Cities are fetched for the state id stored in userInfo, passed as a string, not for
         // whatever the state picker shows later.
         ArrayList<IdNamePair> cityData = LocationRepository.getCities(String.valueOf(user.stateId));
         Intrinsics.checkNotNullExpressionValue(cityData, "getCity(...)");
         int citySize = cityData.size() - 1;
         if (citySize >= 0) {
            int i = 0;

            while (true) {
               IdNamePair city = cityData.get(i);
               Intrinsics.checkNotNull(city);
               int cityId = city.id;
               IdNamePair cityEntry = cityData.get(i);
               Intrinsics.checkNotNull(cityEntry);
               String cityName = cityEntry.name;
               cityOption.add(new SpinnerItem(cityId, cityName));
               if (i == citySize) {
                  break;
               }

               ++i;
            }
         }

         this.getBinding().csState.setItems(this.requireContext(), stateOption, -1);
         this.getBinding().csCity.setItems(this.requireContext(), cityOption, -1);
         TextView nameView = this.getBinding().lblName;
         Object[] nameParts = new Object[]{this.userInfo.firstName, this.userInfo.lastName};
         // Example: first name X and last name Y give "X Y"; a null part prints as null.
         String fullName = String.format("%s %s", Arrays.copyOf(nameParts, nameParts.length));
         Intrinsics.checkNotNullExpressionValue(fullName, "format(...)");
         nameView.setText(fullName);
         // The name input gets only the first name, while lblName shows both parts.
         this.getBinding().nameInput.setText(this.userInfo.firstName);
         this.getBinding().lblSmartCard.setText(this.userInfo.melliCode);
         this.getBinding().lblMobile.setText(this.userInfo.mobile);
         this.getBinding().lblPhone.setText(this.userInfo.phone);
         this.getBinding().lblAddress.setText(this.userInfo.address);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_userinfo, container, false);
      // missingId always holds the ID currently being looked up, so whichever lookup returns null
      // leaves the nesting with that ID for the error below.
      int missingId = R.id.btnBack;
      Button btnBack = (Button)ViewBinder.findChildViewById(view, R.id.btnBack);
      if (btnBack != null) {
         missingId = R.id.btnEditProfile;
         Button btnEditProfile = (Button)ViewBinder.findChildViewById(view, R.id.btnEditProfile);
         if (btnEditProfile != null) {
            missingId = R.id.btnExit;
            Button btnExit = (Button)ViewBinder.findChildViewById(view, R.id.btnExit);
            if (btnExit != null) {
               missingId = R.id.constraintLayout7;
               if ((ConstraintLayout)ViewBinder.findChildViewById(view, R.id.constraintLayout7) != null) {
                  missingId = R.id.csCity;
                  CustomSpinner csCity = (CustomSpinner)ViewBinder.findChildViewById(view, R.id.csCity);
                  if (csCity != null) {
                     missingId = R.id.csState;
                     CustomSpinner csState = (CustomSpinner)ViewBinder.findChildViewById(view, R.id.csState);
                     if (csState != null) {
                        missingId = R.id.imageView22;
                        if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView22) != null) {
                           missingId = R.id.imageView24;
                           if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView24) != null) {
                              missingId = R.id.imageView41;
                              if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView41) != null) {
                                 missingId = R.id.imageView44;
                                 if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView44) != null) {
                                    missingId = R.id.imageView48;
                                    if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView48) != null) {
                                       missingId = R.id.imageView49;
                                       if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView49) != null) {
                                          missingId = R.id.imageView5;
                                          if ((ImageView)ViewBinder.findChildViewById(view, R.id.imageView5) != null) {
                                             missingId = R.id.imgEditMobile;
                                             if ((ImageView)ViewBinder.findChildViewById(view, R.id.imgEditMobile) != null) {
                                                missingId = R.id.lblAddress;
                                                EditText lblAddress = (EditText)ViewBinder.findChildViewById(view, R.id.lblAddress);
                                                if (lblAddress != null) {
                                                   missingId = R.id.lblMobile;
                                                   EditText lblMobile = (EditText)ViewBinder.findChildViewById(view, R.id.lblMobile);
                                                   if (lblMobile != null) {
                                                      missingId = R.id.lblName;
                                                      TextView lblName = (TextView)ViewBinder.findChildViewById(view, R.id.lblName);
                                                      if (lblName != null) {
                                                         missingId = R.id.lblPhone;
                                                         EditText lblPhone = (EditText)ViewBinder.findChildViewById(view, R.id.lblPhone);
                                                         if (lblPhone != null) {
                                                            missingId = R.id.lblSmartCard;
                                                            TextView lblSmartCard = (TextView)ViewBinder.findChildViewById(view, R.id.lblSmartCard);
                                                            if (lblSmartCard != null) {
                                                               missingId = R.id.linearLayout19;
                                                               if ((LinearLayout)ViewBinder.findChildViewById(view, R.id.linearLayout19) != null) {
                                                                  // The inflated root must itself be a
                                                                  // SwipeRefreshLayout, or this cast throws
                                                                  // ClassCastException; it is passed to the binding
                                                                  // twice.
                                                                  SwipeRefreshLayout root = (SwipeRefreshLayout)view;
                                                                  missingId = R.id.txv_auth_again;
                                                                  TextView txvAuthAgain = (TextView)ViewBinder.findChildViewById(view, R.id.txv_auth_again);
                                                                  if (txvAuthAgain != null) {
                                                                     this._binding = new EditInfoBinding(
                                                                        root, btnBack, btnEditProfile, btnExit, csCity, csState, lblAddress, lblMobile, lblName, lblPhone, lblSmartCard, root, txvAuthAgain
                                                                     );
                                                                     SwipeRefreshLayout bindingRoot = this.getBinding().root;
                                                                     Intrinsics.checkNotNullExpressionValue(bindingRoot, "getRoot(...)");
                                                                     return bindingRoot;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: with every view present except csState, missingId is R.id.csState here and the
      // message ends with that resource's name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.userInfo = DatabaseHelper.loadUserInfo();
      this.progressDialog = new ProgressDialog(this.requireContext(), R.style.progressdialog);
      ProgressDialog dialog = this.progressDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.setCancelable(false);
      dialog = this.progressDialog;
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // Each null check throws if the dialog or its window is absent; setLayout(-1, -2) makes the
      // window match the parent's width and wrap its content's height.
      window.setLayout(-1, -2);
      dialog = this.progressDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.setMessage((CharSequence)this.getString(R.string.waiting));
      // 8 is View.GONE. The link becomes visible (0) before the first identity check, when no
      // "isAuth" is stored, and again once it is stored and true.
      this.getBinding().txvAuthAgain.setVisibility(8);
      // The returned instance is unused.
      PrefsManager.getInstance();
      if (!PrefsManager.getInstance().hasKey("isAuth")) {
         this.getBinding().txvAuthAgain.setVisibility(0);
      } else {
         PrefsManager.getInstance();
         // The boolean is read straight from PrefsManager.prefs, defaulting to false; a stored
         // false leaves the link gone.
         if (PrefsManager.getInstance().hasKey("isAuth") && PrefsManager.prefs.getBoolean("isAuth", false)) {
            this.getBinding().txvAuthAgain.setVisibility(0);
         }
      }

      // Each listener gets this fragment and an integer argument; the number differs per view.
      this.getBinding().btnExit.setOnClickListener(new ProfileClickListener(this, 0));
      this.getBinding().txvAuthAgain.setOnClickListener(new ClickActionListener(this, 12));
      TextView stateView = this.getBinding().csState;
      Intrinsics.checkNotNullExpressionValue(stateView, "csState");
      // Attached to the state picker only; the city picker and the cityReady supplier are passed
      // in for it to use.
      stateView.addTextChangedListener(new StateCitiesWatcher(this.getBinding().csState, this.getBinding().csCity, () -> ThirdTabFragment.this.cityReady));
      this.getBinding().btnEditProfile.setOnClickListener(new ClickHandler(this, 11));
      this.getBinding().btnBack.setOnClickListener(new ActionClickListener(this, 7));
      // Runs only after userInfo is loaded and every listener is attached; its own failures are
      // swallowed, so the coroutines below still start.
      this.bindUserInfo();
      AuthViewModel viewModel = this.getViewModel();
      // Runs one profile update in the view model's scope, which is cancelled when the view model
      // is cleared rather than when the view goes away.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CheckUpdateCoroutineKt.CheckUpdateCoroutine(viewModel));
      // Pulling the profile down asks the server for it again; SetCollectorsCoroutine ends the pull.
      this.getBinding().swipeRefresh.setOnRefreshListener(() -> BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CheckUpdateCoroutineKt.CheckUpdateCoroutine(viewModel)));
      // This one dialog is shared by the two collector coroutines launched next.
      ProgressDialog collectDialog = new ProgressDialog(this.requireContext(), R.style.progressdialog);
      // Both collectors run in the fragment's lifecycle scope and are cancelled when the fragment
      // is destroyed, not when only its view is.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SetCollectorsCoroutineKt.SetCollectorsCoroutine(this, collectDialog));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ProfileSetCollectorsLambdaKt.ProfileSetCollectorsLambda(this, collectDialog));
      // A second waiting dialog, set up like the first (full width, non-cancelable, waiting text),
      // goes only to ProfileCollectorsCoroutine.
      ProgressDialog waitDialog = new ProgressDialog(this.requireContext(), R.style.progressdialog);
      Window waitWindow = waitDialog.getWindow();
      Intrinsics.checkNotNull(waitWindow);
      waitWindow.setLayout(-1, -2);
      waitDialog.setCancelable(false);
      waitDialog.setMessage((CharSequence)this.getString(R.string.waiting));
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ProfileCollectorsCoroutineKt.ProfileCollectorsCoroutine(this.requireContext(), this.getViewModel(), waitDialog));
      // The variable is reused for a third, non-cancelable dialog; requestWindowFeature(1) removes
      // its title bar before it is ever shown.
      waitDialog = new ProgressDialog(this.requireContext(), R.style.progressdialog);
      waitDialog.setCancelable(false);
      waitDialog.requestWindowFeature(1);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ProfileSaveContinuationKt.ProfileSaveContinuation(this, waitDialog));
   }
}
