/*
 * Exposes the views of a profile detail screen as final fields that callers fill or toggle
 * directly. These are a toolbar with back button, fakeButton and title; name, IC/passport, contact
 * number and relationship texts; front and back AspectRatioImageView images; and a loading layout.
 * The subclass passes every view in once, in the constructor's parameter order.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton fakeButton;

  public final AspectRatioImageView icBackImage;

  public final AspectRatioImageView icFrontImage;

  public final LinearLayout loadingLayout;

  public final TextView contactNumberText;

  public final TextView icPassportText;

  public final TextView nameText;

  public final TextView relationshipText;

  public final TextView titleText;

  public final RelativeLayout toolbarLayout;

  /**
   * Eleven views follow the three base arguments. Their order must match what the subclass passes,
   * because several share a type (five TextViews, two image views, two buttons), and a mismatch
   * would not fail to compile.
   */
  protected ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton fakeButton, AspectRatioImageView icBackImage,
      AspectRatioImageView icFrontImage, LinearLayout loadingLayout, TextView contactNumberText,
      TextView icPassportText, TextView nameText, TextView relationshipText, TextView titleText,
      RelativeLayout toolbarLayout) {
    // The base constructor runs first; each view is then stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fakeButton = fakeButton;
    this.icBackImage = icBackImage;
    this.icFrontImage = icFrontImage;
    this.loadingLayout = loadingLayout;
    this.contactNumberText = contactNumberText;
    this.icPassportText = icPassportText;
    this.nameText = nameText;
    this.relationshipText = relationshipText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }
}
