// Stand-in for the Spanny library (not served): a SpannableStringBuilder that spans a whole text, or
// every occurrence of a part with a fresh span from the given factory.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {

    public interface GetSpan {
        Object getSpan();
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /**
     * The whole text with each of the spans.
     */
    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String target = textToSpan.toString();
        if (target.isEmpty()) {
            return this;
        }
        String text = toString();
        int start = text.indexOf(target);
        while (start >= 0) {
            setSpan(getSpan.getSpan(), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(target, start + target.length());
        }
        return this;
    }
}
