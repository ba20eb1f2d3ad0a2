// Stand-in of the Pinview library (com.goodiebag.pinview), written for this project from its callers; not the library's code.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of four one-digit boxes (the app reads a 4-digit OTP from it). Typing a digit moves on to
 * the next box. getValue()/setValue() read and fill the whole pin.
 */
public class Pinview extends LinearLayout {
    private final EditText[] boxes;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        boxes = new EditText[4];
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < boxes.length; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            final int next = i + 1;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && next < boxes.length && boxes[next - 1].hasFocus()) boxes[next].requestFocus();
                }
            });
            LayoutParams lp = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            lp.setMargins(size / 6, 0, size / 6, 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    /** The digits entered so far, box by box. */
    public String getValue() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) sb.append(box.getText());
        return sb.toString();
    }

    /** Puts one character of value in each box (extra characters are dropped). */
    public void setValue(String value) {
        for (int i = 0; i < boxes.length; i++)
            boxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
    }
}
