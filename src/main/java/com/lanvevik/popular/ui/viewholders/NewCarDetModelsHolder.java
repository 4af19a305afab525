/*
 * RecyclerView holder for a row with two LinearLayout actions, a ViewPager and a TextView, all
 * bound by ButterKnife in the constructor. Besides plain getters and setters, it carries a static
 * helper. That helper turns density-independent pixels into screen pixels using the display
 * density of the given Context.
 */
package com.lanvevik.popular.ui.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class NewCarDetModelsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lin_tst_drive)
    LinearLayout lin_tst_drive;
    @BindView(R.id.lin_book_now)
    LinearLayout lin_book_now;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.no_variants_fount)
    TextView no_variants_fount;

    public TextView getNo_variants_fount() {
        return no_variants_fount;
    }

    public void setNo_variants_fount(TextView no_variants_fount) {
        this.no_variants_fount = no_variants_fount;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public NewCarDetModelsHolder(@NonNull View itemView) {
        super(itemView);
        // All four ids must exist in itemView with matching types, or construction throws.
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getLin_tst_drive() {
        return lin_tst_drive;
    }

    public void setLin_tst_drive(LinearLayout lin_tst_drive) {
        this.lin_tst_drive = lin_tst_drive;
    }

    public LinearLayout getLin_book_now() {
        return lin_book_now;
    }

    public void setLin_book_now(LinearLayout lin_book_now) {
        this.lin_book_now = lin_book_now;
    }

    /**
     * Multiplies without rounding and does not use the holder, so it works with any Context. For
     * example, 16 dp gives 32.0 at density 2.0 and 24.0 at density 1.5. Callers that need whole
     * pixels must round or cast the result themselves.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

}
