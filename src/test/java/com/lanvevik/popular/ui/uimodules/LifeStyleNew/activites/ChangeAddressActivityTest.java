package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class ChangeAddressActivityTest {

    private Backend backend;
    private ShopRoutes.Account account;
    private ChangeAddressActivity change;
    private RecyclerView addresses;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        account = ShopSession.signIn();
        ShopSession.address(account, "7", "Asha", true);
        ShopSession.address(account, "8", "Ravi", false);
        change = Robolectric.buildActivity(ChangeAddressActivity.class).setup().get();
        addresses = change.findViewById(R.id.recy_address);
        idleUntil(() -> addresses.getChildCount() == 2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePickedAddressGoesBackToDelivery() {
        addresses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_address).performClick();
        change.findViewById(R.id.tv_confirm_address).performClick();

        Intent delivery = shadowOf(change).getNextStartedActivity();
        assertEquals(DeliveryActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("8", delivery.getStringExtra("addressid"));
        idleUntil(() -> true);
    }

    @Test
    public void theDefaultAddressCannotBeRemoved() {
        addresses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_remove).performClick();
        idleUntil(() -> "You can't delete default address".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(2, account.addresses.size());
        assertEquals(2, addresses.getAdapter().getItemCount());
    }
}
