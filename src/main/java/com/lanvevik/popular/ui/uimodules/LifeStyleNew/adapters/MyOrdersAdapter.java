/*
 * Lists orders as RecyclerView rows. Each row shows the order id, a summary with one line per
 * product, the total, the number of product lines and the status. It also shows the first
 * product's image, fetched with an Authorization header. The list passed in is read directly on
 * each bind.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.models.Order.OrderData;
import com.lanvevik.popular.ui.models.Order.Product;

import java.util.List;

import popular.imagehelper.BasicAuthorization;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder> {
    Context context;
    List<OrderData> orderData;
    public MyOrdersAdapter(Context context, List<OrderData> orderData) {
        this.context=context;
        this.orderData=orderData;
    }

    @NonNull
    @Override
    public MyOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOrdersViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myorders_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersViewHolder holder,final int position) {
        // The view named for a brand is used here to show the order id.
        holder.txt_brand.setText("Order ID :"+orderData.get(position).getOrderId());
        String products=getProducts(orderData.get(position).getProduct());
        holder.txt_product.setText("Products :"+products);
        // The total is turned into text by concatenation, so a null total shows as "null".
        holder.txt_price.setText(""+orderData.get(position).getTotal());

        // Counts product lines, not units: an order with 2 of one item and 1 of another shows "Qty
        // :2".
        holder.txt_quantity.setText("Qty :"+orderData.get(position).getProduct().size());
        holder.txt_status.setText("Order status :"+orderData.get(position).getStatus());

        // Reads the first product only when the order has at least one product; an order with an
        // empty product list loads no image.
        if(!orderData.get(position).getProduct().isEmpty() && orderData.get(position).getProduct().get(0).getImage()!=null){
            // A Basic authorization header is built on each bind and wrapped into a GlideUrl, so
            // the image request carries the credentials.
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", new BasicAuthorization("YOUR_USERNAME", "YOUR_PASSWORD")).build();
            GlideUrl glideUrl = new GlideUrl(orderData.get(position).getProduct().get(0).getImage(), headers);
            Glide.with(context).load(glideUrl).into(holder.imgItem);
        }


    }

    /**
     * Joins each product as "name x quantity", putting "\n " between entries but not after the
     * last. For example, two products give "Shirt x 2\n Cap x 1". An empty list yields no text.
     */
    private String getProducts(List<Product> products) {
        String pd1="";
        for(int i=0;i<products.size();i++){

            if(products.size()-1==i)
            {
                pd1=pd1+products.get(i).getName()+" x "+products.get(i).getQuantity();
            }else
            {
                pd1=pd1+products.get(i).getName()+" x "+products.get(i).getQuantity()+"\n ";
            }

        }
        return pd1;

    }

    @Override
    public int getItemCount() {
        return orderData.size();
    }

    public class MyOrdersViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_brand)
        TextView txt_brand;
        @BindView(R.id.txt_product)
        TextView txt_product;
        @BindView(R.id.txt_quantity)
        TextView txt_quantity;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.imgItem)
        ImageView imgItem;
        public MyOrdersViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
