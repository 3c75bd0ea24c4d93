/*
 * Shows a menu of five cards, each opening another screen. onCreateView inflates frg_main and
 * looks up the cards card1 to card5. It attaches a listener to each card that starts one activity.
 * Free goods opens FreeGoodsMainActivity with no extras. The three route cards open
 * ShowRouteActivity, and special services opens AddSpecialServices, each with a different integer
 * under the key type. The listeners read the fragment's context only at click time, so they need
 * the fragment to be attached when clicked.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import driver.activities.AddSpecialServices;
import driver.activities.FreeGoodsMainActivity;
import driver.activities.ShowRouteActivity;
import driver.sabahbar.R;

public class MainMenuFragment extends Fragment {
    public CardView cardFreeGoods;
    /**
     * Bound to R.id.card3, and its click sends type 1; cardRoute2 is bound to card2 and sends 2,
     * and cardRoute3 to card4 sends 3.
     */
    public CardView cardRoute1;
    public CardView cardRoute2;
    public CardView cardRoute3;
    public CardView cardSpecialServices;
    public View rootView;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        this.rootView = layoutInflater.inflate(R.layout.frg_main, viewGroup, false);
        // Each lookup is cast straight to CardView, so the layout must hold card1 to card5 as
        // CardViews. Otherwise the cast fails, or setOnClickListener hits a null view.
        this.cardFreeGoods = (CardView) this.rootView.findViewById(R.id.card1);
        this.cardRoute2 = (CardView) this.rootView.findViewById(R.id.card2);
        this.cardRoute1 = (CardView) this.rootView.findViewById(R.id.card3);
        this.cardRoute3 = (CardView) this.rootView.findViewById(R.id.card4);
        this.cardSpecialServices = (CardView) this.rootView.findViewById(R.id.card5);
        this.cardFreeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final MainMenuFragment this1 = MainMenuFragment.this;
                // The free goods screen is the only one opened without a type extra.
                this1.startActivity(new Intent(this1.getContext(), FreeGoodsMainActivity.class));
            }
        });
        this.cardRoute2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final MainMenuFragment this1 = MainMenuFragment.this;
                final Intent intent = new Intent(this1.getContext(), ShowRouteActivity.class);
                // The integer under type tells the three route cards apart inside the same
                // activity: card2 sends 2, card3 sends 1 and card4 sends 3.
                intent.putExtra("type", 2);
                this1.startActivity(intent);
            }
        });
        this.cardRoute1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final MainMenuFragment this1 = MainMenuFragment.this;
                final Intent intent = new Intent(this1.getContext(), ShowRouteActivity.class);
                intent.putExtra("type", 1);
                this1.startActivity(intent);
            }
        });
        this.cardRoute3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final MainMenuFragment this1 = MainMenuFragment.this;
                final Intent intent = new Intent(this1.getContext(), ShowRouteActivity.class);
                intent.putExtra("type", 3);
                this1.startActivity(intent);
            }
        });
        this.cardSpecialServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final MainMenuFragment this1 = MainMenuFragment.this;
                final Intent intent = new Intent(this1.getContext(), AddSpecialServices.class);
                // Special services also sends type, with 4, although it starts a different
                // activity from the route cards.
                intent.putExtra("type", 4);
                this1.startActivity(intent);
            }
        });
        return this.rootView;
    }
}
