/*
 * Static helpers that fetch string resources through a fragment's context, build strings by
 * appending to a caller's StringBuilder or by concatenation, and format patterns into text views.
 * The methods keep no state and read only their arguments. The format helpers first cut or pad the
 * argument array to a given count, then run a Kotlin non-null check labelled by the caller before
 * they return the text or set it on a view.
 */
package app.text;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.TopTopFragment;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;


import kotlin.jvm.internal.Intrinsics;

import unnamed.RangeClickListener;

public class StringFormatter {
    
    // ************** get text resource methods ***************
    public static String getTextResource(TextView textView, String hint, TopTopFragment fragment, int resId, String logTag) {
        // The view is only null-checked here and never read; a null view throws, with hint in the
        // message.
        Intrinsics.checkExpressionValueIsNotNull(textView, hint);
        String str = fragment.requireContext().getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull(str, logTag);
        return str;
    }
    
    public static String getAppCompatTextResource(AppCompatTextView textView, String hint, TopTopFragment fragment, int resId, String logTag) {
        Intrinsics.checkExpressionValueIsNotNull(textView, hint);
        String str = fragment.requireContext().getResources().getString(resId);
        Intrinsics.checkExpressionValueIsNotNull(str, logTag);
        return str;
    }
    
    // ************** string builder utilities ***************
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }
    
    public static StringBuilder newBuilderWithStrings(String lit1, String lit2) {
        return new StringBuilder().append(lit1).append(lit2);
    }
    
    /**
     * Appends to the caller's builder, so earlier content stays and the builder is changed: a
     * builder holding "id=", 5 and ";" gives "id=5;".
     */
    public static String appendIntAndString(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }
    
    public static String appendTwoStrings(StringBuilder sb, String text1, String text2) {
        sb.append(text1);
        sb.append(text2);
        return sb.toString();
    }
    
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }
    
    /**
     * The simple name is written twice: String.class with "(" and ")" appends "String(String)".
     */
    public static String appendSimpleNameWrapped(Class cls, StringBuilder sb, String before, String after) {
        sb.append(cls.getSimpleName());
        sb.append(before);
        sb.append(cls.getSimpleName());
        sb.append(after);
        return sb.toString();
    }
    
    // ************** string concat utilities ***************
    public static String concatWithInt(String a, int num, String b) {
        // Concatenation runs left to right, so "x", 1, "y" gives "x1y", and a null string becomes
        // "null".
        return a + num + b;
    }
    
    public static String concatLong(String text, long num) {
        return text + num;
    }
    
    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }
    
    public static String concatFragment(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }
    
    public static String concat(String a, String b) {
        return a + b;
    }
    
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }
    
    public static String concatIntSuffix(String text, int num) {
        return text + num;
    }
    
    // ************** formatting utilities ***************
    public static String formatArgs(Object[] args, int count, String pattern, String label) {
        // Arrays.copyOf drops extra arguments or pads with nulls, and a negative count throws:
        // args {1,2,3}, count 2 and "%d-%d" give "1-2".
        String str = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkExpressionValueIsNotNull(str, label);
        return str;
    }
    
    public static void setFormattedText(Object[] args, int count, String pattern, String label, TextView textView) {
        String str = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkExpressionValueIsNotNull(str, label);
        textView.setText(str);
    }
    
    public static void setFormattedTextWithClick(Object[] args, int count, String pattern, String label, AppCompatTextView textView, int duration, TopTopFragment listener, View view) {
        String str = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkExpressionValueIsNotNull(str, label);
        textView.setText(str);
        // The click listener goes on view, not on textView, and replaces any listener view already
        // had.
        view.setOnClickListener(new RangeClickListener(duration, listener));
    }
    
    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        // The fragment's toString is appended to the shared builder before logging, so the builder
        // keeps it afterwards.
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }
    
    public static int lengthPlus(String s, int offset) {
        // A null string counts as "null", so null with offset 2 gives 6.
        return String.valueOf(s).length() + offset;
    }
}
