/*
 * Drives the login bottom sheet end to end against an in-process backend. Each test fills the
 * sheet and lets the sign-in routes answer, then checks the saved preferences, the routes' stored
 * users and sessions, and which sheets remain. setUp starts the backend, builds a host screen and
 * shows the sheet with a listener that copies the saved user name into nameSeenByListener, so a
 * non-null field means sign-in finished. The helpers follow the flow in its required order:
 * submitLogin waits for the OTP sheet and typeOtp fills it. Employees then pass an employee-id
 * sheet.
 */
package com.belneno.logindialoglibrary;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import backend.Backend;
import backend.routes.SignInRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestDialogTest {

    /** A screen that opens the login sheet, as the app's screens do for a guest. */
    public static class HostActivity extends AppCompatActivity {
    }

    private Backend backend;
    private HostActivity activity;
    private SharedPreferenceHelper preferences;
    /**
     * Stays null until the dialog's listener runs; tests wait on it, or assert it is still null
     * when sign-in must not complete.
     */
    private String nameSeenByListener;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        preferences = new SharedPreferenceHelper(activity);
        LoginRequestDialog dialog = new LoginRequestDialog("device-token", () ->
                nameSeenByListener = preferences.getString(Constants.PreferenceKeys.USER_NAME, ""));
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        // Runs the queued fragment transaction so the sheet's view exists before any test looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newUserSignsInWithTheOtpSentBySms() {
        submitLogin("ravi", "9876543210");
        // The OTP is not typed here: the text of the last SMS the routes recorded is wrapped in a
        // PDU and broadcast as an incoming message, so sign-in has to come from the app reading
        // the code out of the received message.
        String sms = lastSms("9876543210");
        activity.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu(sms)}));
        idleUntil(() -> nameSeenByListener != null);

        // The name typed as "ravi" comes back as "Ravi", user 1 has its OTP cleared to 0 after
        // use, and the session the routes recorded carries an email built from the mobile number.
        assertEquals("Ravi", nameSeenByListener);
        assertTrue(preferences.getBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, false));
        assertEquals(1, preferences.getInt(Constants.PreferenceKeys.USER_ID, 0));
        assertEquals("9876543210", preferences.getString(Constants.PreferenceKeys.MOBILE_NUMBER, ""));
        SignInRoutes.User user = SignInRoutes.user(1);
        assertEquals("Ravi", user.name);
        assertEquals(0, user.otp);
        String session = preferences.getString(Constants.PreferenceKeys.sessionId, "");
        assertEquals("9876543210@mail.example", SignInRoutes.loggedIn.get(session).email);
        assertEquals("1", preferences.getString(Constants.PreferenceKeys.customerId, ""));
        // The OTP sheet has closed once sign-in is done.
        assertNull(find(VerifyTOP.class));
    }

    @Test
    public void wrongOtpIsRefusedAndNothingIsSaved() {
        submitLogin("ravi", "9876543210");
        int issued = SignInRoutes.user(1).otp;
        // Picks a code that differs from the issued one but keeps four digits: 4821 gives 4822,
        // and 9999 wraps to 1000 rather than the five-digit 10000.
        typeOtp(String.valueOf(issued == 9999 ? 1000 : issued + 1));

        assertEquals("Invalid otp", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, false));
        assertEquals(0, preferences.getInt(Constants.PreferenceKeys.USER_ID, 0));
        // The stored OTP is left unchanged, so a refused attempt does not consume it.
        assertEquals(issued, SignInRoutes.user(1).otp);
        assertNull(nameSeenByListener);
    }

    @Test
    public void emptyNameIsRefusedBeforeAnyCall() {
        // Only the mobile number is filled, leaving the name empty.
        LoginRequestDialog dialog = find(LoginRequestDialog.class);
        ((TextView) dialog.getView().findViewById(R.id.edt_mob_num)).setText("9876543210");
        dialog.getView().findViewById(R.id.button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // One shown dialog means no progress dialog opened, and the empty user and session maps
        // show no request reached the backend.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(SignInRoutes.users.isEmpty());
        assertTrue(SignInRoutes.sessions.isEmpty());
    }

    @Test
    public void employeeIdIsCheckedAgainstTheStaffList() {
        // This number takes the employee path: after the OTP an employee-id sheet appears instead
        // of sign-in finishing.
        submitLogin("anil", "9847000101");
        typeOtp(String.valueOf(SignInRoutes.user(1).otp));
        idleUntil(() -> find(VerifyEmployeeId.class) != null && find(VerifyEmployeeId.class).getView() != null);
        View sheet = find(VerifyEmployeeId.class).getView();
        TextView employeeId = sheet.findViewById(R.id.edt_emp_id);

        // A wrong id is refused with a toast, the user stays signed out and no id is stored
        // against user 1.
        employeeId.setText("PV9999");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid employee id", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, false));
        assertNull(SignInRoutes.user(1).employeeId);

        // The same sheet is reused for the accepted id; the listener then reports the staff name
        // "Anil Kumar", not the typed "anil", and the employee flag is saved.
        employeeId.setText("PV1024");
        sheet.findViewById(R.id.button_submit).performClick();
        idleUntil(() -> nameSeenByListener != null);
        assertEquals("Anil Kumar", nameSeenByListener);
        assertTrue(preferences.getBoolean(Constants.PreferenceKeys.IS_EMPLOYEE, false));
        assertEquals("PV1024", SignInRoutes.user(1).employeeId);
    }

    @Test
    public void aLoginSheetClosedBeforeTheAnswerGoesNoFurther() {
        View sheet = find(LoginRequestDialog.class).getView();
        ((TextView) sheet.findViewById(R.id.edt_user_name)).setText("ravi");
        ((TextView) sheet.findViewById(R.id.edt_mob_num)).setText("9876543210");
        sheet.findViewById(R.id.button_submit).performClick();
        // The progress dialog is captured right after the tap, before the looper has run the
        // answer, so the sheet can be dismissed while the call is still open; the dialog hiding
        // marks the answer as handled.
        Dialog progress = ShadowDialog.getLatestDialog();
        find(LoginRequestDialog.class).dismiss();
        idleUntil(() -> !progress.isShowing());

        assertNull(find(VerifyTOP.class));
        assertNull(nameSeenByListener);
    }

    @Test
    public void anEmployeeIdSheetClosedBeforeTheAnswerSavesNothing() {
        submitLogin("anil", "9847000101");
        typeOtp(String.valueOf(SignInRoutes.user(1).otp));
        idleUntil(() -> find(VerifyEmployeeId.class) != null && find(VerifyEmployeeId.class).getView() != null);
        View sheet = find(VerifyEmployeeId.class).getView();
        ((TextView) sheet.findViewById(R.id.edt_emp_id)).setText("PV1024");
        sheet.findViewById(R.id.button_submit).performClick();
        // Same pattern for the employee-id sheet: closing it while its check is pending must leave
        // the user signed out and the listener uncalled.
        Dialog progress = ShadowDialog.getLatestDialog();
        find(VerifyEmployeeId.class).dismiss();
        idleUntil(() -> !progress.isShowing());

        assertFalse(preferences.getBoolean(Constants.PreferenceKeys.IS_LOGGED_IN, false));
        assertNull(nameSeenByListener);
    }

    /** Fills the login sheet and waits for the OTP sheet. */
    private void submitLogin(String name, String mobile) {
        View sheet = find(LoginRequestDialog.class).getView();
        ((TextView) sheet.findViewById(R.id.edt_user_name)).setText(name);
        ((TextView) sheet.findViewById(R.id.edt_mob_num)).setText(mobile);
        sheet.findViewById(R.id.button_submit).performClick();
        // Both checks are needed because the fragment can be found before its view is created.
        idleUntil(() -> find(VerifyTOP.class) != null && find(VerifyTOP.class).getView() != null);
    }

    /** Types the code into the four boxes, one digit each; the last one sends it. */
    private void typeOtp(String code) {
        View sheet = find(VerifyTOP.class).getView();
        // The code must have at least four characters; each box gets one, in order, and filling
        // the fourth is what submits it.
        int[] boxes = {R.id.edt_code1, R.id.edt_code2, R.id.edt_code3, R.id.edt_code4};
        for (int i = 0; i < 4; i++)
            ((TextView) sheet.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // Runs what the fourth box's change posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Looks only at fragments added directly to the activity's manager and returns the first
        // instance of the type, or null when none is present.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    private static String lastSms(String mobile) {
        // Takes the most recently recorded SMS and checks it was addressed to the expected number
        // before returning its text; an empty list throws here.
        SignInRoutes.Sms sms = SignInRoutes.smsSent.get(SignInRoutes.smsSent.size() - 1);
        assertEquals(mobile, sms.mobile);
        return sms.text;
    }

    /** A GSM SMS-DELIVER PDU from sender 1234 carrying the text in the 7-bit alphabet. */
    private static byte[] deliverPdu(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] header = {0x00, 0x04, 0x04, (byte) 0x81, 0x21, 0x43, 0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00};
        out.write(header, 0, header.length);
        // The length field counts characters, which in the 7-bit alphabet is the count of septets,
        // not of the packed bytes that follow.
        out.write(text.length());
        int bits = 0, acc = 0;
        for (char c : text.toCharArray()) {
            // Packs each character's 7 bits directly after the previous ones: acc holds bits not
            // yet written and bits their count. For "ab", "a" fills bits 0-6 (bits 7, nothing
            // written), then "b" is shifted by 7, bits becomes 14, one byte is written and 6 bits
            // remain.
            acc |= c << bits;
            bits += 7;
            for (; bits >= 8; bits -= 8, acc >>= 8)
                out.write(acc & 0xFF);
        }
        // Flushes the last partial byte; write keeps only the low 8 bits of acc, and its unused
        // high bits are zero.
        if (bits > 0)
            out.write(acc);
        return out.toByteArray();
    }
}
