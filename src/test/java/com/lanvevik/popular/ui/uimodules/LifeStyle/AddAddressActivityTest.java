package com.lanvevik.popular.ui.uimodules.LifeStyle;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.ShopSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    private Backend backend;
    private AddAddressActivity form;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ShopSession.allowClicks();
        form = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        RecyclerView states = form.findViewById(R.id.rec_allstates);
        idleUntil(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 6);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void fill(String phone) {
        ((EditText) form.findViewById(R.id.editText_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.editText_phonenumber)).setText(phone);
        ((EditText) form.findViewById(R.id.editText_city)).setText("Kochi");
        ((EditText) form.findViewById(R.id.editText_locality)).setText("Ravipuram");
        ((EditText) form.findViewById(R.id.editText_flat)).setText("12 MG Road");
        ((EditText) form.findViewById(R.id.editText_landmark)).setText("Near the church");
        ((EditText) form.findViewById(R.id.editText_pin)).setText("682016");
    }

    @Test
    public void anAddressWithItsStateGoesOnToConfirm() {
        fill("9876543210");
        EditText search = form.findViewById(R.id.editText_search);
        search.setText("ker");
        RecyclerView states = form.findViewById(R.id.rec_allstates);
        idleUntil(() -> states.getChildCount() == 1);
        states.getChildAt(0).performClick();
        assertEquals("Kerala", ((TextView) form.findViewById(R.id.txt_state)).getText().toString());
        form.findViewById(R.id.btn_proceed).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        ConfirmAddressActivity confirm = Robolectric.buildActivity(ConfirmAddressActivity.class, next).setup().get();
        assertEquals("12 MG Road,Ravipuram\nKochi,\nNear the church\nKerala 682016\nPh : 9876543210",
                ((TextView) confirm.findViewById(R.id.txt_details)).getText().toString());
        idleUntil(() -> true);
    }

    @Test
    public void aShortPhoneNumberIsRefused() {
        fill("98765");
        form.findViewById(R.id.btn_proceed).performClick();
        idleUntil(() -> true);

        assertEquals("Please enter the valid phone number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
