/*
 * Screen that shows a description passed in through start() as read-only text, with a toolbar back
 * button that leaves it.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ToolbarBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;

public class CheckoutDescriptionActivity extends BaseActivity {
    public static void start(Context context, String description) {
        Intent starter = new Intent(context, CheckoutDescriptionActivity.class);
        // The extra key must match the one read in onCreate, or the description view gets null.
        starter.putExtra("DESCRIPTION", description);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_description);
        binding.backButton.setOnClickListener(view -> {
            // Sends the toolbar back button through onBackPressed so it behaves like the system
            // back key.
            onBackPressed();
        });
        binding.descriptionText.setText(getIntent().getStringExtra("DESCRIPTION"));
    }
}
