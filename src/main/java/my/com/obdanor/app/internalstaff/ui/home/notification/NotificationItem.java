/*
 * One row of the notification list, bound through a Groupie data-binding item to
 * list_item_notification. bind shows an unread marker, a type icon, the text and a formatted date,
 * and it forwards row taps to the owning NotificationListActivity, which marks the notification
 * read.
 */
package my.com.obdanor.app.internalstaff.ui.home.notification;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.NotificationItemBinding;
import my.com.obdanor.app.internalstaff.model.Notification;
import my.com.obdanor.app.internalstaff.model.enums.NotificationTypeEnum;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class NotificationItem extends BindableItem<NotificationItemBinding> {

    /**
     * Replaced through setNotification once the list marks it read, so the next bind reflects the
     * new state.
     */
    private Notification notification;
    private AppCompatActivity activity;

    public NotificationItem(Notification notification, AppCompatActivity activity) {
        this.notification = notification;
        this.activity = activity;
    }

    public Notification getNotification() {
        return this.notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    @Override
    public void bind(NotificationItemBinding binding, int position) {
        if (this.notification != null) {
            // Only the exact value "Y" counts as read. INVISIBLE rather than GONE keeps the
            // marker's space in the row.
            binding.imageUnread.setVisibility(this.notification.getIS_READ().equals("Y") ? View.INVISIBLE : View.VISIBLE);
            binding.iconLeft.setImageResource(NotificationTypeEnum.convert(this.notification.getNOTI_TYPE()).getResValue());
            binding.textTitle.setText(this.notification.getNOTI_TXT());
            // An empty or missing apply date shows "-" instead of being passed to the converter.
            if (!TextUtils.isEmpty(this.notification.getAPPLY_DT())) {
                binding.textDate.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(activity, this.notification.getAPPLY_DT(), true));
            } else {
                binding.textDate.setText("-");
            }

            // The cast requires the item to be created with a NotificationListActivity; any other
            // AppCompatActivity would throw ClassCastException on tap.
            binding.rootLayout.setOnClickListener(v -> {
                ((NotificationListActivity) this.activity).onNotificationClicked(this.notification);
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_notification;
    }
}
