/*
 * Shows LifestyleProduct items with name, formatted price and a Glide-loaded image. A tap on a row
 * sends that product's id to HomePageCallBack.viewmoreLifestyle on the hosting context. The
 * constructor casts the context to that interface, so the context must implement it. The same
 * context also inflates cells, formats prices and scopes image loads.
 */
package com.lanvevik.popular.ui.uimodules.HomeNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.LifestyleproductsItemBinding;
import com.lanvevik.popular.ui.uimodules.HomeNew.Pojoclasses.LifestyleProduct;

import java.util.ArrayList;

/**
 * The dashboard's lifestyle products; a tap on one reports its id to the screen, which must
 * implement HomePageCallBack.
 */
public class LifestyleproductsAdapter extends RecyclerView.Adapter<LifestyleproductsAdapter.ProductViewHolder> {
    private final Context context;
    private final ArrayList<LifestyleProduct> products;
    /**
     * The host screen itself, obtained by casting the context; it receives product ids.
     */
    private final HomePageCallBack callBack;

    public LifestyleproductsAdapter(Context context, ArrayList<LifestyleProduct> products) {
        this.context = context;
        this.products = products;
        // Throws ClassCastException right here if the context does not implement HomePageCallBack.
        this.callBack = (HomePageCallBack) context;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LifestyleproductsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        LifestyleProduct product = products.get(position);
        holder.binding.productName.setText(product.getName());
        // Same price formatting as the accessories grid: the String price fills the home_price
        // format.
        holder.binding.productPrice.setText(context.getString(R.string.home_price, product.getPrice()));
        Glide.with(context).load(product.getImage()).placeholder(R.drawable.placeholder).into(holder.binding.productImage);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Not static, because the click listener needs the adapter's products list and callBack.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        final LifestyleproductsItemBinding binding;

        ProductViewHolder(LifestyleproductsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The product is looked up when the click happens, using the current adapter position.
            // A recycled row therefore reports the id of the product it now shows, not the one it
            // was created for. Example: a row rebound to position 4 sends
            // products.get(4).getProductId().
            binding.getRoot().setOnClickListener(view -> callBack.viewmoreLifestyle(products.get(getAdapterPosition()).getProductId()));
        }
    }
}
