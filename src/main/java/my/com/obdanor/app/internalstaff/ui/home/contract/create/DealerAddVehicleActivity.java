/*
 * Screen where the user enters a vehicle's brand and model and hands them back to the caller as a
 * JSON-encoded Car. startForResult puts any existing Car into the VEHICLE extra, onCreate decodes
 * it and prefills both inputs, and onClick either writes the edited Car back under the same extra
 * and closes, or marks the empty inputs. When a Car was passed in, that same object is edited, so
 * the fields the form does not show go back through the Gson round trip as they came in.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.gson.Gson;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.Car;

public class DealerAddVehicleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Captured in the constructor so that onCreate can pass it to the base class.
     */
    private final int hashCode;

    private ImageButton closeButton;
    private EditText brandInput;
    private EditText brandTypeInput;
    private Button submitButton;
    private Car vehicle;

    public DealerAddVehicleActivity() {
        this.hashCode = DealerAddVehicleActivity.this.hashCode();
    }

    public static void startForResult(Activity activity, Car vehicle) {
        Intent intent = new Intent(activity, DealerAddVehicleActivity.class);
        if (vehicle != null) {
            intent.putExtra("VEHICLE", new Gson().toJson(vehicle));
        }
        // Request code 1. Because setResult runs only on a valid submit, the caller finds the
        // VEHICLE extra only in that case.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            onBackPressed();

        } else if (v == submitButton) {
            String brand = brandInput.getText().toString();
            String brandType = brandTypeInput.getText().toString();
            // Both inputs must be non-empty. TextUtils.isEmpty treats whitespace as text, so a
            // single space passes.
            if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(brandType)) {
                if (vehicle == null) {
                    vehicle = new Car();
                }
                vehicle.setOBJ_CAR_BRAND(brand);
                vehicle.setOBJ_CAR_MODEL(brandType);
                Intent intent = new Intent();
                intent.putExtra("VEHICLE", new Gson().toJson(vehicle));
                // The result code is 1, not RESULT_OK, so the caller has to compare against 1.
                setResult(1, intent);
                onBackPressed();
            } else {
                // A 100 ms buzz signals the rejected submit. getSystemService may return null,
                // hence the check below.
                Vibrator vibrator =  (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(100L);
                }

                // Each empty input gets its own error. For example, a filled brand and a blank
                // model mark only the model input.
                if (TextUtils.isEmpty(brand)) {
                    brandInput.setError(getString(R.string.warning_brand_empty));
                }
                if (TextUtils.isEmpty(brandType)) {
                    brandTypeInput.setError(getString(R.string.warning_brand_type_empty));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hand this instance's hash code to the base class field
        super.hashCode = hashCode;
        setContentView(R.layout.activity_add_vehicle);

        closeButton = findViewById(R.id.button_close);
        submitButton = findViewById(R.id.button_submit);
        brandInput = findViewById(R.id.input_vehicle_brand);
        brandTypeInput = findViewById(R.id.input_vehicle_brand_type);

        // The extra exists only when startForResult received a non-null Car. Otherwise vehicle
        // stays null until submit creates a fresh Car.
        if (getIntent().getStringExtra("VEHICLE") != null) {
            vehicle = new Gson().fromJson(getIntent().getStringExtra("VEHICLE"), Car.class);
        }

        if (vehicle != null) {
            if (!TextUtils.isEmpty(vehicle.getOBJ_CAR_BRAND())) {
                brandInput.setText(vehicle.getOBJ_CAR_BRAND());
            }
            if (!TextUtils.isEmpty(vehicle.getOBJ_CAR_MODEL())) {
                brandTypeInput.setText(vehicle.getOBJ_CAR_MODEL());
            }
        }

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
}
