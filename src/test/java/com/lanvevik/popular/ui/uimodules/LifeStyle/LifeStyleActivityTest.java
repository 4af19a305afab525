package com.lanvevik.popular.ui.uimodules.LifeStyle;

import static com.lanvevik.popular.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.ShopSession;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.routes.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class LifeStyleActivityTest {

    private Backend backend;
    private LifeStyleActivity screen;
    private RecyclerView products;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        ShopSession.allowClicks();
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, true);
        preferences.putInt(AppLiterals.PreferenceKeys.USER_ID, 5);
        screen = Robolectric.buildActivity(LifeStyleActivity.class).setup().get();
        products = screen.findViewById(R.id.life_style_rec_main);
        idleUntil(() -> products.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchingNarrowsTheListAndAddingToTheCartRaisesTheBadge() {
        EditText search = screen.findViewById(R.id.edt_search_item);
        search.setText("jacket");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> products.getAdapter().getItemCount() == 1 && products.getChildCount() == 1);
        TextView name = products.getChildAt(0).findViewById(R.id.txt_name);
        assertEquals("Racing Jacket", name.getText().toString());

        products.getChildAt(0).findViewById(R.id.txt_add_cart).performClick();
        TextView badge = screen.findViewById(R.id.txt_cart_count);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        assertEquals(1, ShopRoutes.legacyCarts.get(5).size());

        screen.findViewById(R.id.img_cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> true);
    }

    @Test
    public void aSearchWithNoMatchShowsNotFound() {
        EditText search = screen.findViewById(R.id.edt_search_item);
        search.setText("bicycle");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> screen.findViewById(R.id.txt_notfound).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, products.getVisibility());
    }
}
