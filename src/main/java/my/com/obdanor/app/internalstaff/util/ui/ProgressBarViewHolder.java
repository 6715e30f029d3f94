package my.com.obdanor.app.internalstaff.util.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the progress_footer row. render shows or hides the whole row.
 */
public class ProgressBarViewHolder extends RecyclerView.ViewHolder {

    public ProgressBarViewHolder(View itemView) {
        super(itemView);
    }

    public void render(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
