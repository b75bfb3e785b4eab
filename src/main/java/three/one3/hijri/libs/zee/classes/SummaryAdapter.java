/*
 * Turns a list of Summary rows into list item views. Each row's two text views are cached in a
 * SummaryHolder stored as the view's tag, so recycled views skip the lookups. Every getView call
 * applies the font from Utils.getFont and sets both texts, with the detail passed through
 * ArabicShaping.shape.
 */
package three.one3.hijri.libs.zee.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import three.one3.hijri.R;
import three.one3.hijri.libs.zee.classes.typeface.ArabicShaping;
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView;
import three.one3.hijri.libs.zee.classes.typeface.Utils;

public class SummaryAdapter extends ArrayAdapter<Summary>
{
    Context context;
    int layoutResourceId;
    List<Summary> data = null;
    LayoutInflater mInflater;
    int themeValue;

    public SummaryAdapter(Context context, int layoutResourceId,
                       List<Summary> data)
    {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SummaryHolder holder = null;

        // convertView is null only when there is no recycled row to reuse; only then is the layout
        // inflated and a holder built.
        if(convertView == null)
        {
            // With a null parent, the width and height given on the layout root in XML are not
            // applied.
            convertView = mInflater.inflate(layoutResourceId, null);

            holder = new SummaryHolder();

            holder.summaryDate = convertView.findViewById(R.id.summaryDate);
            holder.summaryDetail = convertView.findViewById(R.id.summaryDetail);

            convertView.setTag(holder);
        }
        else
            holder = (SummaryHolder) convertView.getTag();

        // Summary for this row
        Summary summary = data.get(position);

        holder.summaryDate.setTypeface(Utils.getFont(context));
        holder.summaryDetail.setTypeface(Utils.getFont(context));

        // Both Summary fields must be non-null; toString on a null date throws
        // NullPointerException.
        holder.summaryDate.setText(summary.summaryDate.toString());
        holder.summaryDetail.setText(ArabicShaping.shape(summary.summaryDetail));

        return convertView;
    }

    // View Holder
    static class SummaryHolder {
        HijriTextView summaryDate;
        HijriTextView summaryDetail;
    }

}
