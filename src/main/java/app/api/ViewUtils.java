/*
 * Static helpers for Android views. They convert between dp, sp and pixels through the display
 * metrics, and wrap view setters so that checked state, text, hints, images, backgrounds,
 * visibility, tags and listeners are set only on a non-null view. A character XOR helper with two
 * alternating keys is also included.
 */
package app.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import app.widget.BViewDate;

public class ViewUtils {
   public static int DpToPx(float value, Context context) {
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the float result is truncated; e.g. at density
      // 2.0, 10.3 dp gives 20.6, which becomes 20.
      return (int)TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
   }

   public static int DpToSp(float value, Context context) {
      // Converts to pixels first and then divides by scaledDensity, so both truncations add up;
      // e.g. density 2.0, scaledDensity 2.6, 10 dp → 20 px → 7.69 → 7.
      return (int)((float)DpToPx(value, context) / context.getResources().getDisplayMetrics().scaledDensity);
   }

   public static <T extends CompoundButton> boolean IsCheck(@Nullable T button) {
      boolean checked;
      // A null button reads as unchecked.
      if(button != null) {
         checked = button.isChecked();
      } else {
         checked = false;
      }

      return checked;
   }

   @SafeVarargs
   public static <T extends CompoundButton> boolean IsCheckOne(@Nullable T... buttons) {
      // A null array returns false, and an empty array also returns false because the loop never
      // runs.
      if(buttons == null) {
         return false;
      }

      for(int index = 0; index < buttons.length; index++) {
         // Returns at the first checked button, so later buttons are not read.
         if(buttons[index].isChecked()) {
            return true;
         }
      }

      return false;
   }

   public static <T extends CompoundButton> void SetCheck(@Nullable T button, boolean checked) {
      if(button != null) {
         button.setChecked(checked);
      }

   }

   public static void SetDate(View view, int id, String date) {
      // findViewById returns null when no view has that id, and the overload below treats null as
      // a no-op.
      SetDate(view.findViewById(id), date);
   }

   public static void SetDate(View view, String date) {
      // A non-null view must be a BViewDate, or the cast throws ClassCastException.
      if(view != null) {
         ((BViewDate)view).setDate(date);
      }

   }

   public static <T extends View> void SetDrawable(@Nullable T view, @IdRes int resId) {
      if(view != null) {
         // Replaces the view's background with the given drawable resource.
         view.setBackgroundResource(resId);
      }

   }

   public static <T extends TextView> void SetEnable(@Nullable T view, boolean enabled) {
      if(view != null) {
         view.setEnabled(enabled);
      }

   }

   public static <T extends TextView> void SetHint(@Nullable T view, @StringRes int resId) {
      if(view != null) {
         view.setHint(resId);
      }

   }

   public static <T extends TextView> void SetHint(@Nullable T view, @Nullable String hint) {
      if(view != null) {
         view.setHint(hint);
      }

   }

   public static <T extends TextView> void SetIcon(@NonNull T view, int left, int top, int right, int bottom) {
      if(view != null) {
         // Arguments are drawable resource ids, with 0 meaning no drawable on that side; each
         // drawable is drawn at its intrinsic size.
         view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
      }

   }

   public static <T extends ImageView> void SetImage(@Nullable T view, @IdRes int resId) {
      if(view != null) {
         view.setImageResource(resId);
      }

   }

   public static <T extends ImageView> void SetImage(@Nullable T view, @NonNull Drawable drawable) {
      if(view != null) {
         view.setImageDrawable(drawable);
      }

   }

   public static <T extends TextView> void SetLeftIcon(@NonNull T view, int left) {
      // Sets only the left drawable and clears the other three sides.
      SetIcon(view, left, 0, 0, 0);
   }

   public static void SetOnCheck(@Nullable CompoundButton button, @Nullable CompoundButton.OnCheckedChangeListener listener) {
      if(button != null) {
         button.setOnCheckedChangeListener(listener);
      }

   }

   public static void SetOnClick(@Nullable View view) {
      if(view != null) {
         // Removes any click listener from the view.
         view.setOnClickListener(null);
      }

   }

   public static void SetOnClick(@Nullable View view, @Nullable View.OnClickListener listener) {
      if(view != null) {
         view.setOnClickListener(listener);
      }

   }

   public static void SetOnClick(@Nullable View view, @Nullable View.OnLongClickListener listener) {
      if(view != null) {
         // This overload sets a long-click listener and is picked by the listener's static type,
         // so a bare null second argument would make the call ambiguous.
         view.setOnLongClickListener(listener);
      }

   }

   public static void SetOnTouch(@Nullable View view, @Nullable View.OnTouchListener listener) {
      if(view != null) {
         view.setOnTouchListener(listener);
      }

   }

   public static <T extends View> void SetShow(@Nullable T view, int visibility) {
      if(view != null) {
         // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
         view.setVisibility(visibility);
      }

   }

   public static void SetTag(View view, int key, Object tag) {
      if(view != null) {
         view.setTag(key, tag);
      }

   }

   public static void SetTag(View view, Object tag) {
      if(view != null) {
         view.setTag(tag);
      }

   }

   public static <T extends TextView> void SetText(@Nullable T view, @StringRes int resId) {
      if(view != null) {
         view.setText(resId);
      }

   }

   public static <T extends TextView> void SetText(@Nullable T view, @StringRes int resId, Object... args) {
      if(view != null) {
         // Formats the string resource with the view's context, filling its format placeholders
         // from args in order.
         String text = view.getContext().getString(resId, args);
         view.setText(text);
      }

   }

   public static <T extends TextView> void SetText(@Nullable T view, @Nullable CharSequence text) {
      if(view != null) {
         view.setText(text);
      }

   }

   public static <T extends TextView> void SetText(@Nullable T view, @Nullable String text, int emptyVisibility) {
      if(view != null) {
         view.setText(text);
         // Null and empty text both count as empty; e.g. passing View.GONE hides a label whose
         // text is "".
         if(text != null && text.length() > 0) {
            view.setVisibility(View.VISIBLE);
         } else {
            view.setVisibility(emptyVisibility);
         }
      }

   }

   public static int SpToPx(float value, Context context) {
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, which scales with the user's font size setting; the
      // result is truncated as in DpToPx.
      return (int)TypedValue.applyDimension(2, value, context.getResources().getDisplayMetrics());
   }

   // XOR-decodes an obfuscated string, alternating keys 0x0d and 0x4a from the end
   public static String decodeText(Object value) {
      // Walks like PluginQueue.decodeText, but the last character and every second one before it
      // use 0xd, and the rest use 0x4a; e.g. length 3 applies 0xd, 0x4a, 0xd at indices 2, 1, 0.
      // Null, non-String and empty input behave as there.
      String text = (String)value;
      int length = text.length();
      char[] chars = new char[length];
      int index = length - 1;

      while(index >= 0) {
         char current = text.charAt(index);
         int next = index - 1;
         chars[index] = (char)(current ^ 0xd);
         if(next < 0) {
            break;
         }

         index = next - 1;
         chars[next] = (char)(text.charAt(next) ^ 0x4a);
      }

      return new String(chars);
   }
}
