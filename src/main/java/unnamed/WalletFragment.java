/*
 * Shows a paged list of wallet entries. It inflates and binds the wallet layout, feeds a
 * WalletAdapter from the shared items list, and requests pages through WalletViewModel coroutines
 * in the view model's scope. Results are observed in the fragment's lifecycle scope. Paging state
 * lives in pageNumber and hasMorePages here and in the static AppUtils.maxId and loadedCount
 * fields. resetWallets clears everything and reloads page one, and updateViewVisibility switches
 * between the empty, no-internet and list layouts.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import driver.sabahbar.R;
import driver.viewModel.WalletViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class WalletFragment extends BaseFragment
{
    /**
     * Created on the first getValue. Its store, creation extras and factory all come from one
     * shared lazy owner, which resolves to this fragment.
     */
    public final Lazy<WalletViewModel> viewModel;
    public WalletAdapter adapter;
    public FragmentWalletBinding binding;
    /**
     * Starts at 1 and is set back to 1 by resetWallets. loadWallets sends it as a string; nothing
     * in this class increments it.
     */
    public int pageNumber;
    public boolean hasMorePages;
    /**
     * The adapter is built on this same list instance in onViewCreated, so it must already be the
     * mutable list from onCreate by then.
     */
    public List<ReportEntry> items;
    public final DatabaseHelper helper;
    public final NavigationHelper navigationHelper;
    /**
     * A single English-locale format shared by every instance. With the "#,###" pattern applied in
     * onViewCreated, 1234567 formats as "1,234,567".
     */
    public static final DecimalFormat countFormat;

    public WalletFragment()
    {
        // This immutable empty list is only a placeholder until onCreate swaps in an ArrayList.
        this.items = Collections.emptyList();
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        // The three providers share the owner lazy, so the view model is stored in this fragment's
        // own ViewModelStore.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        this.hasMorePages = true;
        this.pageNumber = 1;
        this.helper = new DatabaseHelper();
        this.navigationHelper = new NavigationHelper();
    }

    /**
     * Returns the binding assigned in onCreateView. Before that, the Intrinsics call throws
     * UninitializedPropertyAccessException, so the throw after it is never reached.
     */
    public final FragmentWalletBinding getBinding()
    {
        FragmentWalletBinding fragmentWalletBinding = this.binding;
        if (fragmentWalletBinding != null)
        {
            return fragmentWalletBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A mutable list is needed because resetWallets clears it, and the adapter reads it
        // directly.
        this.items = (List) new ArrayList();
        DatabaseHelper.init();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Binds every required view; the id of the first missing one is reported below.
        int missingId = R.id.fabAddWallet;
        FloatingActionButton fabAddWallet = (FloatingActionButton) ViewBinder.findChildViewById(view, R.id.fabAddWallet);
        if (fabAddWallet != null)
        {
            missingId = R.id.guideline7;
            // guideline7 and, further down, textView11 are only checked for presence; neither is
            // stored in the binding.
            if ((Guideline) ViewBinder.findChildViewById(view, R.id.guideline7) != null)
            {
                missingId = R.id.lyNoDataAdd;
                FrameLayout lyNoDataAdd = (FrameLayout) ViewBinder.findChildViewById(view, R.id.lyNoDataAdd);
                if (lyNoDataAdd != null)
                {
                    missingId = R.id.lyNoInternet;
                    FrameLayout lyNoInternet = (FrameLayout) ViewBinder.findChildViewById(view, R.id.lyNoInternet);
                    if (lyNoInternet != null)
                    {
                        missingId = R.id.refresh;
                        SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBinder.findChildViewById(view, R.id.refresh);
                        if (refresh != null)
                        {
                            missingId = R.id.rvWallet;
                            RecyclerView rvWallet = (RecyclerView) ViewBinder.findChildViewById(view, R.id.rvWallet);
                            if (rvWallet != null)
                            {
                                missingId = R.id.textView11;
                                if ((TextView) ViewBinder.findChildViewById(view, R.id.textView11) != null)
                                {
                                    missingId = R.id.txtCurrentWallet;
                                    TextView txtCurrentWallet = (TextView) ViewBinder.findChildViewById(view, R.id.txtCurrentWallet);
                                    if (txtCurrentWallet != null)
                                    {
                                        missingId = R.id.txtCurrentWalletParent;
                                        ConstraintLayout txtCurrentWalletParent = (ConstraintLayout) ViewBinder.findChildViewById(view,
                                                R.id.txtCurrentWalletParent);
                                        if (txtCurrentWalletParent != null)
                                        {
                                            this.binding = new FragmentWalletBinding((ConstraintLayout) view, fabAddWallet, lyNoDataAdd,
                                                    lyNoInternet, refresh, rvWallet, txtCurrentWallet, txtCurrentWalletParent);
                                            // The root is the inflated view itself, cast to
                                            // ConstraintLayout.
                                            return getBinding().root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, which is the first lookup that returned null. For
        // example, if rvWallet is absent, the message names rvWallet's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        getBinding().refresh.setOnRefreshListener(new ChangeLogCallback(this, 9));
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // The pattern is applied to the shared static format each time a view is created.
        countFormat.applyPattern("#,###");
        // The adapter holds the same list as items, so changes to items show up once the adapter
        // is notified.
        this.adapter = new WalletAdapter(requireContext(), this.items);
        getBinding().rvWallet.setHasFixedSize(true);
        requireContext();
        getBinding().rvWallet.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvWallet.setAdapter(this.adapter);
        getBinding().fabAddWallet.setOnClickListener(new ClickActionListener2(1, this, supportFragmentManager));
        // The first page request goes out before the observer coroutine is launched below.
        loadWallets();
        // The observer runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, WalletActionsKt.ObserveWalletsAction(this));
    }

    /**
     * Sends page number, hasMorePages and AppUtils.maxId as strings plus a fixed "2". For example,
     * a fresh state gives "1", "true", "-1", "2". The work runs in the view model's scope, so it
     * outlives view recreation.
     */
    public final void loadWallets()
    {
        WalletViewModel currentViewModel = (WalletViewModel) this.viewModel.getValue();
        String offset = String.valueOf(this.pageNumber);
        String getCountStr = String.valueOf(this.hasMorePages);
        String maxStr = String.valueOf(AppUtils.maxId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, WalletActionsKt.WalletPageLoader(currentViewModel, offset, getCountStr, maxStr, "2"));
    }

    @Override
    public final void onDestroy()
    {
        // maxId is reset before the clear is launched. super.onDestroy runs last.
        AppUtils.maxId = -1;
        WalletViewModel currentViewModel = (WalletViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, WalletActionsKt.ClearWalletsAction(currentViewModel));
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        // maxId is also reset in onPause, so it is -1 whenever the fragment resumes.
        AppUtils.maxId = -1;
        super.onResume();
    }

    /**
     * The order is: clear the view-model data, empty the list, reset paging state, redraw the
     * adapter, then request page one.
     */
    public final void resetWallets()
    {
        WalletViewModel currentViewModel = (WalletViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(currentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, WalletActionsKt.ClearWalletsAction(currentViewModel));
        this.items.clear();
        AppUtils.maxId = -1;
        this.pageNumber = 1;
        this.hasMorePages = true;
        AppUtils.loadedCount = 0;
        WalletAdapter walletAdapter = this.adapter;
        // Throws NullPointerException if called before onViewCreated has created the adapter.
        Intrinsics.checkNotNull(walletAdapter);
        walletAdapter.notifyDataSetChanged();
        loadWallets();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 405 reloads using the current pageNumber and hasMorePages, without
        // resetting the list.
        if (requestCode == 405)
        {
            loadWallets();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        AppUtils.maxId = -1;
    }

    /**
     * State 0 shows the empty-data layout when items is empty and the list otherwise. State 1
     * shows only the no-internet layout. Any other value leaves every visibility unchanged.
     */
    public static final void updateViewVisibility(WalletFragment fragment, int visibilityState)
    {
        if (visibilityState == 0)
        {
            if (fragment.items.isEmpty())
            {
                fragment.getBinding().lyNoDataAdd.setVisibility(View.VISIBLE);
                fragment.getBinding().lyNoInternet.setVisibility(View.GONE);
                fragment.getBinding().rvWallet.setVisibility(View.GONE);
                return;
            }
            fragment.getBinding().lyNoDataAdd.setVisibility(View.GONE);
            fragment.getBinding().lyNoInternet.setVisibility(View.GONE);
            fragment.getBinding().rvWallet.setVisibility(View.VISIBLE);
        }
        else if (visibilityState == 1)
        {
            fragment.getBinding().lyNoDataAdd.setVisibility(View.GONE);
            fragment.getBinding().lyNoInternet.setVisibility(View.VISIBLE);
            fragment.getBinding().rvWallet.setVisibility(View.GONE);
        }
    }

    static
    {
        // The cast makes countFormat fail at class load if the returned NumberFormat is not a
        // DecimalFormat.
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ENGLISH);
        countFormat = (DecimalFormat) numberInstance;
    }
}
