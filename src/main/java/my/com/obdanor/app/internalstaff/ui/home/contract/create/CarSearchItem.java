/*
 * A Groupie list row for one Car in the search results. The callback goes to each
 * VehicleViewHolder when it is created, and the car is pushed into the holder on every bind.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.Car;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class CarSearchItem extends Item<VehicleViewHolder> {
    private Car car;
    private CustomActionCallback callback;

    public CarSearchItem(Car car, CustomActionCallback callback) {
        this.car = car;
        this.callback = callback;
    }

    @Override
    public VehicleViewHolder createViewHolder(View itemView) {
        return new VehicleViewHolder(itemView, callback);
    }

    /**
     * Setting the car on each bind makes a recycled holder show this row's car rather than the
     * last one it displayed.
     */
    @Override
    public void bind(VehicleViewHolder holder, int position) {
        holder.setVehicle(car);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_search_car;
    }
}
