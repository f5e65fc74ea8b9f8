package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for BadgeView 1.1.3 (q.rorbin:badgeview, not served): a number badge drawn over a
 * target view through its overlay. 0 hides it, numbers above 99 show as "99+".
 */
public class QBadgeView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private final Rect badge = new Rect();
    private final RectF shape = new RectF();
    private int number;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(unit(TypedValue.COMPLEX_UNIT_SP, 11));
        backgroundPaint.setColor(0xFFE84E40);
        padding = unit(TypedValue.COMPLEX_UNIT_DIP, 5);
    }

    private float unit(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /** Draws the badge over target, following target's position and size. */
    public QBadgeView bindTarget(View target) {
        // Unlike BadgeView, which takes target out of its parent and puts it with the badge into a
        // new container in its place, this stub leaves the view tree as it is and draws through
        // the overlay of target, or of its parent when target is not a ViewGroup.
        ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> {
            int x = host == target ? 0 : target.getLeft();
            int y = host == target ? 0 : target.getTop();
            layout(x, y, x + target.getWidth(), y + target.getHeight());
        };
        target.addOnLayoutChangeListener(follow);
        follow.onLayoutChange(target, 0, 0, 0, 0, 0, 0, 0, 0);
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSp) {
        textPaint.setTextSize(isSp ? unit(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDp) {
        this.padding = isDp ? unit(TypedValue.COMPLEX_UNIT_DIP, padding) : padding;
        invalidate();
        return this;
    }

    /** Corner of the target the badge sits in, as Gravity flags. */
    public QBadgeView setBadgeGravity(int gravity) {
        // Any Gravity flags are accepted here; BadgeView throws IllegalStateException for a
        // combination outside its supported corners, edge centres and centre.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only 0 hides the badge in this stub, and a negative number is drawn as text, e.g. "-3",
        // while BadgeView shows a plain dot for negative numbers.
        if (number == 0) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) (metrics.descent - metrics.ascent + 2 * padding);
        int width = Math.max(height, (int) (textPaint.measureText(text) + 2 * padding));
        box.set(0, 0, getWidth(), getHeight());
        Gravity.apply(gravity, width, height, box, badge, getLayoutDirection());
        shape.set(badge);
        canvas.drawRoundRect(shape, height / 2f, height / 2f, backgroundPaint);
        float baseline = badge.centerY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, badge.centerX(), baseline, textPaint);
    }
}
