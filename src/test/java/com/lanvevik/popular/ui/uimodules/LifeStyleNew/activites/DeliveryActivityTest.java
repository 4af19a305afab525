/*
 * Runs the delivery screen end to end against a per-test backend, using a signed-in account with
 * one cart line of product 40, size 42, quantity 2. openDelivery() seeds a default address and
 * waits until the screen has filled in the name and amount. pay() presses continue and taps an
 * option in the payment sheet, and answerFromGateway() runs the card gateway screen that delivery
 * started and feeds its result back. The tests then check what the backend account holds: orders,
 * the open order, the cart, and the chosen address and shipping method.
 * PaymentStandard.testAnswersPaid decides whether the gateway reports success.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.popular.R;
import com.talnora.in.ipg.PaymentStandard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest {

    private Backend backend;
    private ShopRoutes.Account account;
    private DeliveryActivity delivery;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        account = ShopSession.signIn();
        // Two of product 40 at 449 each, which gives the 898 that openDelivery checks.
        ShopSession.cartLine(account, 40, 42, 2);
    }

    @After
    public void tearDown() {
        // The flag is static, so it is reset here or a later test would get a paid answer.
        PaymentStandard.testAnswersPaid = false;
        backend.stop();
    }

    /** Opens delivery and waits until the address, shipping and payment steps have run. */
    private void openDelivery() {
        ShopSession.address(account, "7", "Asha", true);
        delivery = Robolectric.buildActivity(DeliveryActivity.class).setup().get();
        // StringLis is used as the sign that loading has finished.
        idleUntil(() -> delivery.StringLis != null);
        assertEquals("Asha", ((TextView) delivery.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("898", ((TextView) delivery.findViewById(R.id.txt_mrp)).getText().toString());
    }

    /** Continue, then the payment option at this index. */
    private void pay(int option) {
        delivery.findViewById(R.id.btn_continue).performClick();
        idleUntil(() -> delivery.getSupportFragmentManager().findFragmentByTag("Payment Options") != null);
        ViewGroup options = (ViewGroup) delivery.getSupportFragmentManager().findFragmentByTag("Payment Options").getView();
        // Options sit one child later than their index: option 0 is child 1.
        options.getChildAt(option + 1).performClick();
    }

    /** Runs the gateway screen that delivery started and hands its answer back to delivery. */
    private void answerFromGateway() {
        ShadowActivity shadow = shadowOf(delivery);
        idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // Robolectric also records the gateway start in the plain started list. Taking it off here
        // keeps nextStarted() from returning the gateway instead of the screen that follows.
        shadow.getNextStartedActivity();
        assertEquals(PaymentStandard.class.getName(), request.getComponent().getClassName());
        // The amount goes to the gateway in hundredths: 898 × 100 = 89800.
        assertEquals("89800", request.getStringExtra("transactionAmount"));
        Activity gateway = Robolectric.buildActivity(PaymentStandard.class, request).setup().get();
        // The gateway sets its result during setup, and receiveResult delivers that code and
        // intent to delivery as if the gateway had returned.
        shadow.receiveResult(request, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
    }

    /**
     * Waits for the next screen that delivery starts and takes it off the queue.
     */
    private Intent nextStarted() {
        idleUntil(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        return shadowOf(delivery).getNextStartedActivity();
    }

    @Test
    public void cashOnDeliveryPlacesTheOrder() {
        openDelivery();
        assertEquals("7", account.paymentAddressId);
        // Opening delivery already stored the default address and the free shipping method on the
        // account.
        assertEquals("free.free", account.shippingMethod);
        // Option 0 is cash on delivery.
        pay(0);

        Intent success = nextStarted();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(1, account.orders.size());
        assertEquals(account.orders.get(0).get("order_id").getAsInt(), success.getIntExtra("orderid", 0));
        assertEquals("Pending", account.orders.get(0).get("status").getAsString());
        // Placing the order empties the cart.
        assertTrue(account.cart.isEmpty());
    }

    @Test
    public void cardPaymentIsDeclinedByDefault() {
        openDelivery();
        pay(1);
        answerFromGateway();
        // Waits for a dialog that has the header view, since the latest dialog can be another one
        // before the failure dialog appears.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.header) != null);

        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals("Payment Failed", ((TextView) failure.findViewById(R.id.header)).getText().toString());
        assertEquals("Transaction declined", ((TextView) failure.findViewById(R.id.edtMsg)).getText().toString());
        assertTrue(account.orders.isEmpty());
        // A declined card keeps an unpaid open order and the cart line, and places no order.
        assertFalse(account.openOrder.get("paid").getAsBoolean());
        assertEquals(1, account.cart.size());
    }

    @Test
    public void cardPaymentThatTheGatewayPaysPlacesTheOrder() {
        // Set before opening, so the gateway built in answerFromGateway reports a payment.
        PaymentStandard.testAnswersPaid = true;
        openDelivery();
        pay(1);
        answerFromGateway();

        assertEquals(OrderSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Processing", account.orders.get(0).get("status").getAsString());
        // A paid card order is Processing rather than Pending, and the open order is cleared.
        assertNull(account.openOrder);
    }

    @Test
    public void withoutAnAddressDeliveryAsksForOne() {
        // No address is seeded, so delivery sends the user to add one and stores no payment
        // address.
        delivery = Robolectric.buildActivity(DeliveryActivity.class).setup().get();

        assertEquals(AddNewAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Please Add Your Address", ShadowToast.getTextOfLatestToast());
        assertNull(account.paymentAddressId);
    }
}
