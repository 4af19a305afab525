/*
 * Drives the booking flow under Robolectric. It shows BookNowDialog on a plain AppCompatActivity
 * and presses proceed, then checks that the next started intent targets Payment. It then launches
 * Payment from that same intent, presses its proceed button, and expects a BottomThankyouDialog as
 * its first fragment.
 */
package com.belneno.booknowdialoglibrary;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.thankyou_module.BottomThankyouDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookNowDialogTest {

    @Test
    public void proceedOpensPaymentWhoseProceedThanksTheUser() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BookNowDialog dialog = new BookNowDialog(host);
        dialog.show(host.getSupportFragmentManager(), "book");
        // show() commits the fragment asynchronously, so the view is only there after the main
        // looper has run.
        idleUntil(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.button_proceed).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        // Payment is built from the captured intent, so it gets whatever extras BookNowDialog put
        // into it.
        Payment payment = Robolectric.buildActivity(Payment.class, next).setup().get();
        payment.findViewById(R.id.btn_proceed).performClick();
        idleUntil(() -> !payment.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(payment.getSupportFragmentManager().getFragments().get(0) instanceof BottomThankyouDialog);
    }
}
