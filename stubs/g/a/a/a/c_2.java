// Stand-in for the guide overlay library, which is not served here; the app calls it under this
// name. It lays a dimmed overlay over the activity with the message next to the target view; with
// the "anywhere" dismiss type a tap anywhere removes it.
package g.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import g.a.a.a.d.a_2;

public class c_2 extends FrameLayout {

    private final TextView message;
    private View target;
    private a_2 dismissType;

    private c_2(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(24, 24, 24, 24);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissType == a_2.anywhere) {
                    ((ViewGroup) getParent()).removeView(c_2.this);
                }
            }
        });
    }

    public void c() {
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

    public static class f_2 {

        private final c_2 guide;

        public f_2(Context context) {
            guide = new c_2(context);
        }

        public f_2 a(String text) {
            guide.message.setText(text);
            return this;
        }

        public f_2 a(View target) {
            guide.target = target;
            return this;
        }

        public f_2 a(a_2 dismissType) {
            guide.dismissType = dismissType;
            return this;
        }

        public f_2 a(int textSizeSp) {
            guide.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            return this;
        }

        public c_2 a() {
            return guide;
        }
    }
}
