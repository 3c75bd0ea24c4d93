/*
 * Tests the main screen's wallet and messages tabs and the web page screen, with a driver logged
 * in before each test. entry() appends a raw record to the backend wallet using the field names
 * the backend serves. tab() switches the bottom navigation and idles the main looper so the
 * fragment transaction is committed before the container is read. wallet() and messages() wait for
 * the first load to finish before tests inspect the screen. The top-up test walks the payment
 * dialog's child back stack, and the query tests check the stored protest and whether the dialog
 * stays open when the backend is down.
 */
package driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import driver.activities.MainActivity;
import driver.sabahbar.R;
import unnamed.CardAccountFragment;
import unnamed.EmptyFragment;
import unnamed.MessageFragment;
import unnamed.NavigationHelper;
import unnamed.PaymentFragment;
import unnamed.WalletFragment;
import unnamed.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletAndMessagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend.Driver driver;

    @Before
    public void setUp() throws Exception {
        Host.startBackend();
        driver = Host.loggedIn("09120000006");
    }

    /**
     * The id is both the timestamp and the source of the title's last digit. increase fills
     * "enabled", amount is the display text in "note", and status fills "count".
     */
    private void entry(long id, boolean increase, String amount, int status) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("timestamp", id);
        entry.put("title", "1405/09/2" + id % 10);
        entry.put("subtitle", "تهران");
        entry.put("enabled", increase);
        entry.put("note", amount);
        entry.put("label", "رزرو بار");
        entry.put("count", status);
        entry.put("index", 1);
        driver.wallet.add(entry);
    }

    private Fragment tab(MainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(id);
        // Selecting a tab commits the fragment change asynchronously, so idling the main looper is
        // needed before findFragmentById can see the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    private WalletFragment wallet() throws Exception {
        MainActivity activity = Host.open(MainActivity.class, new Intent(app, MainActivity.class));
        WalletFragment wallet = (WalletFragment) tab(activity, R.id.tab_wallet);
        // The wait ends when refreshing has stopped and pageNumber has moved past 1, meaning a
        // page was loaded. It also ends when the empty view or the no-internet view becomes
        // visible.
        assertTrue(Host.runUntil(() -> !wallet.binding.refresh.isRefreshing() && wallet.pageNumber > 1
                || wallet.binding.lyNoDataAdd.getVisibility() == View.VISIBLE || wallet.binding.lyNoInternet.getVisibility() == View.VISIBLE));
        return wallet;
    }

    @Test
    public void walletShowsTheDriversEntriesAndBalance() throws Exception {
        entry(1, true, "500,000", 1);
        entry(2, false, "120,000", 2);
        driver.balance = 380000;
        WalletFragment wallet = wallet();
        assertEquals(2, wallet.items.size());
        // With two entries, the one added second (timestamp 2) is listed first, and the first
        // entry with 500,000 sits in row 1.
        assertEquals(2L, wallet.items.get(0).timestamp);
        // The balance 380000 is shown with grouping as "380,000".
        assertEquals("380,000", wallet.binding.txtCurrentWallet.getText().toString());
        TextView price = Host.row(wallet.binding.rvWallet, 1).findViewById(R.id.WalletPrice);
        assertTrue(price.getText().toString().contains("500,000"));
    }

    @Test
    public void anEmptyWalletShowsItsEmptyView() throws Exception {
        WalletFragment wallet = wallet();
        assertEquals(View.VISIBLE, wallet.binding.lyNoDataAdd.getVisibility());
        assertEquals(View.GONE, wallet.binding.lyNoInternet.getVisibility());
    }

    @Test
    public void topUpShowsTheChosenWayAndCloses() throws Exception {
        WalletFragment wallet = wallet();
        wallet.binding.fabAddWallet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The floating button shows the navigation dialog, whose first step in the lySelectAll
        // container is the payment choice.
        NavigationHelper dialog = wallet.navigationHelper;
        Fragment step = dialog.getChildFragmentManager().findFragmentById(R.id.lySelectAll);
        assertTrue(step instanceof PaymentFragment);
        step.requireView().findViewById(R.id.ParentRdbAccount).performClick();
        step.requireView().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment chosen = dialog.getChildFragmentManager().findFragmentById(R.id.lySelectAll);
        assertTrue(chosen instanceof CardAccountFragment);
        assertEquals(app.getString(R.string.pay_by_account), ((TextView) chosen.requireView()).getText().toString());
        // popBackStackImmediate runs synchronously, so the next lookup finds the payment step
        // again without idling the looper.
        dialog.getChildFragmentManager().popBackStackImmediate();
        Fragment again = dialog.getChildFragmentManager().findFragmentById(R.id.lySelectAll);
        again.requireView().findViewById(R.id.rdbPayment).performClick();
        again.requireView().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the payment option leads to an empty step rather than a card or account screen.
        assertTrue(dialog.getChildFragmentManager().findFragmentById(R.id.lySelectAll) instanceof EmptyFragment);
        dialog.getChildFragmentManager().popBackStackImmediate();
        dialog.getChildFragmentManager().findFragmentById(R.id.lySelectAll).requireView().findViewById(R.id.btnDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dismiss button removes the dialog fragment, so it is no longer added.
        assertFalse(dialog.isAdded());
    }

    private Dialog queryDialog(WalletFragment wallet) {
        Host.row(wallet.binding.rvWallet, 0).findViewById(R.id.btnCheckRequest).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aTransactionQueryIsSentAndItsAnswerShown() throws Exception {
        entry(7, true, "200,000", 3);
        WalletFragment wallet = wallet();
        Dialog dialog = queryDialog(wallet);
        View next = dialog.findViewById(R.id.btnNext);
        // Next stays disabled until the description has text, and typing enables it with no other
        // action.
        assertFalse(next.isEnabled());
        ((EditText) dialog.findViewById(R.id.txtDescription)).setText("not received");
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The protest is stored under the entry's timestamp 7 as a Long key. The answer dialog
        // shows that id together with the backend's tracking text.
        assertEquals("not received", driver.protests.get(7L));
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown.contains("7") && shown.contains("پیگیری 1001 ثبت شد"));
        // After a successful send, the query dialog is closed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTransactionQueryThatCannotBeSentKeepsItsDialog() throws Exception {
        entry(8, true, "200,000", 3);
        WalletFragment wallet = wallet();
        Dialog dialog = queryDialog(wallet);
        ((EditText) dialog.findViewById(R.id.txtDescription)).setText("not received");
        // The backend is stopped only after the dialog is open, so only the submit fails. That
        // shows the connection-error toast and the dialog stays up for a retry.
        Backend.stop();
        try {
            dialog.findViewById(R.id.btnNext).performClick();
            assertTrue(Host.runUntil(() -> app.getString(R.string.ConnectionError).equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(dialog.isShowing());
        } finally {
            Host.startBackend();
        }
    }

    private MessageFragment messages() throws Exception {
        MainActivity activity = Host.open(MainActivity.class, new Intent(app, MainActivity.class));
        MessageFragment messages = (MessageFragment) tab(activity, R.id.tab_messages);
        // The loading flag going false marks the end of the first message fetch.
        assertTrue(Host.runUntil(() -> !messages.loading));
        return messages;
    }

    @Test
    public void messagesAreListedAndOneWithALinkOpensIt() throws Exception {
        driver.messages.add(Map.of("id", 1, "Created_At", "1405/09/20", "Message", "خوش آمدید", "URL", ""));
        driver.messages.add(Map.of("id", 2, "Created_At", "1405/09/21", "Message", "قوانین جدید", "URL", "https://app.example/rules"));
        MessageFragment messages = messages();
        assertEquals(2, messages.adapter.getItemCount());
        // The message added second is first in the list. Tapping row 0 opens the web page screen
        // with that message's URL and text as the URL and TITLE extras.
        assertEquals("قوانین جدید", messages.messages.get(0).text);
        Host.row(messages.recyclerView, 0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://app.example/rules", opened.getStringExtra("URL"));
        assertEquals("قوانین جدید", opened.getStringExtra("TITLE"));
    }

    @Test
    public void noMessagesShowTheEmptyView() throws Exception {
        MessageFragment messages = messages();
        assertEquals(View.VISIBLE, messages.noDataView.getVisibility());
        driver.messages.add(Map.of("id", 1, "Created_At", "1405/09/20", "Message", "خوش آمدید", "URL", ""));
        // Refreshing after a message is added reloads the list, shows the recycler and hides the
        // empty view.
        messages.refreshButton.performClick();
        assertTrue(Host.runUntil(() -> !messages.loading));
        assertEquals(View.VISIBLE, messages.recyclerView.getVisibility());
        assertEquals(View.GONE, messages.noDataView.getVisibility());
    }

    @Test
    public void theWebPageShowsItsTitleAndLoadsItsAddress() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("URL", "https://app.example/rules").putExtra("TITLE", "قوانین");
        WebViewActivity page = Host.open(WebViewActivity.class, intent);
        assertEquals("قوانین", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("https://app.example/rules", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.finish();
        // Finishing the page sets a result intent whose online_payment extra is true.
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("online_payment", false));
    }
}
