/*
 * Draws a fixed row of six underlined slots for a short code in place of the normal text box.
 * Every constructor runs initView, which scales the dp sizes by screen density, builds the line
 * paint from the text paint and installs the internal click handler. onDraw then splits the padded
 * width into boxCount slots, draws a line under each and centers the matching typed character
 * above it. setOnClickListener is overridden to store the listener instead of registering it.
 */
package insta.analyze.get.stats.and.likes.views;

import androidx.appcompat.widget.AppCompatEditText;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import insta.analyze.get.stats.and.likes.R;

import app.ui.common.OtpClickListener;
import androidx.core.content.ContextCompat;

public final class OtpEditText extends AppCompatEditText {
    public View.OnClickListener clickListener;
    public final int maxLength = 6;
    public float boxCount = 6.0f;
    public Paint linesPaint;
    public float lineWidth = 2.0f;
    public float spacing = 24.0f;
    public float textOffset = 8.0f;

    public OtpEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        // Scales the field in place: with density 2.0, lineWidth becomes 4px, spacing 48px and
        // textOffset 16px. A second call would scale them again.
        this.lineWidth *= density;
        this.linesPaint = new Paint(getPaint());
        this.linesPaint.setStrokeWidth(this.lineWidth);
        this.linesPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        setBackgroundResource(0);
        this.spacing *= density;
        this.textOffset *= density;
        this.boxCount = (float) this.maxLength;
        // Calling super skips the override below, so this handler is the one actually registered.
        super.setOnClickListener(new OtpClickListener(this));
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float spacing = this.spacing;
        float zero = (float) 0;
        float charSize;
        // A negative spacing makes the gaps as wide as the boxes.
        if (spacing < zero) {
            // Example: 550 usable px and 6 boxes give 550 / 11 = 50 px per box, with 50 px gaps.
            charSize = availableWidth / (this.boxCount * 2 - 1);
        } else {
            float boxCount = this.boxCount;
            // Example: 600 usable px, spacing 48 and 6 boxes give (600 - 5 * 48) / 6 = 60 px per
            // box.
            charSize = (availableWidth - (boxCount - 1) * spacing) / boxCount;
        }
        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        int length = text.length();
        float[] textWidths = new float[length];
        getPaint().getTextWidths(getText(), 0, length, textWidths);
        int index = 0;
        while (index < this.boxCount) {
            float left = (float) startX;
            float lineY = (float) bottom;
            float right = left + charSize;
            canvas.drawLine(left, lineY, right, lineY, this.linesPaint);
            // Only slots that have a typed character get text; characters beyond boxCount are
            // never drawn.
            if (getText().length() > index) {
                float half = (float) 2;
                // Centers the glyph in its slot: the slot middle minus half the glyph's measured
                // width, with the baseline textOffset above the line.
                canvas.drawText(text, index, index + 1, charSize / half + left - textWidths[index] / half, lineY - this.textOffset, getPaint());
            }
            float currentSpacing = this.spacing;
            // Moves right by one box plus one gap, truncated to an int.
            startX += (int) (currentSpacing < zero ? 2 * charSize : currentSpacing + charSize);
            index++;
        }
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener is kept in clickListener and never handed to the framework, so the handler
        // from initView stays in place.
        this.clickListener = onClickListener;
    }

    public OtpEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public OtpEditText(Context context) {
        super(context);
        initView(context);
    }
}
