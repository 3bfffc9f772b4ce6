// Stand-in for the guide overlay library, which is not served here. It lays a dimmed overlay over
// the activity with the message next to the target view; with the "anywhere" dismiss type a tap
// anywhere removes it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class GuideView extends FrameLayout {

    private final TextView message;
    private View target;
    private DismissType dismissType;

    private GuideView(Context context) {
        super(context);
        // The whole window is dimmed evenly here, with no cut-out highlighting the target as the
        // library draws.
        setBackgroundColor(0x99000000);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(24, 24, 24, 24);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only anywhere dismisses in this stub; the library's other types, such as outside
                // or targetView, close the guide on their own taps but leave it up here.
                if (dismissType == DismissType.anywhere) {
                    ((ViewGroup) getParent()).removeView(GuideView.this);
                }
            }
        });
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        int[] location = new int[2];
        target.getLocationInWindow(location);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The message goes on the side of the target that has more room.
        if (location[1] + target.getHeight() / 2 > decor.getHeight() / 2) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.bottomMargin = decor.getHeight() - location[1];
        } else {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.topMargin = location[1] + target.getHeight();
        }
        addView(message, params);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static class Builder {

        private final GuideView guide;

        public Builder(Context context) {
            guide = new GuideView(context);
        }

        public Builder setContentText(String text) {
            guide.message.setText(text);
            return this;
        }

        public Builder setTargetView(View target) {
            guide.target = target;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            guide.dismissType = dismissType;
            return this;
        }

        public Builder setContentTextSize(int textSizeSp) {
            guide.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            return this;
        }

        public GuideView build() {
            return guide;
        }
    }
}
