/*
 * Fills a list of the user's cars from a list of UserVehiclePOJO, one inflated row per car with a
 * photo, a make-and-model line and the registration number. Each bound row gets its own click
 * listener that hands that car's registration number, model id as text and variant id to the
 * MyCarsOnclick the screen supplied, so the screen, not the adapter, decides what a pick does.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.UserVehiclePOJO;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces.MyCarsOnclick;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

/**
 * The user's own cars on the booking screen. A tap passes the car's registration number, model id
 * and variant id through MyCarsOnclick, so the booking goes on with that car.
 */
public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: getItemCount reads its size each time, so the caller must
     * call a notify method after changing it.
     */
    List<UserVehiclePOJO> cars;
    Context context;
    MyCarsOnclick myCarsOnclick;

    public MyCarAdapter(List<UserVehiclePOJO> cars, Context context, MyCarsOnclick myCarsOnclick) {
        this.cars = cars;
        this.context = context;
        this.myCarsOnclick = myCarsOnclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_mycar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserVehiclePOJO car = cars.get(position);
        // The photo URL is the shared image base URL from Retrofit_Helper with the car's image
        // path appended; the application context is passed rather than the adapter's context.
        new GlideImageBuilder(context.getApplicationContext(), Retrofit_Helper.image_base_url + car.getImage(), holder.img_car).loadImagefromurl();
        holder.tv_car_model.setText(car.getMakename() + " " + car.getCarmodel());
        holder.tv_reg_no.setText(car.getRegNo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model id is an int on the car and is turned into text because the callback
                // takes three strings.
                myCarsOnclick.pass(car.getRegNo(), String.valueOf(car.getCarmodelid()), car.getVariantid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_car;
        TextView tv_car_model, tv_reg_no;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_car = itemView.findViewById(R.id.img_car);
            tv_car_model = itemView.findViewById(R.id.tv_car_model);
            tv_reg_no = itemView.findViewById(R.id.tv_reg_no);
        }
    }
}
