/*
 * Shows a list of document-type strings as Android list rows, each with a readable title and a
 * matching icon, and passes a tapped row's string to a listener. getView builds and binds a row
 * only when it gets no recycled view. Because each position has its own view type, a recycled view
 * is offered only for the position it was built for. Data-set observers are not kept, so changes
 * to the list are not announced.
 */
package com.solvania.sdk.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.example.shuftipro.R;
import com.solvania.sdk.listeners.SupportedTypesListner;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SupportedTypesAdapter  implements ListAdapter {

    Context 	context;
    ArrayList<String> 	arrayList;
    SupportedTypesListner supportedTypesListner;
    int tempPosition = 0;


    public SupportedTypesAdapter(Context context, ArrayList<String> arrayList,SupportedTypesListner supportedTypesListner) {
        this.arrayList = arrayList;
        this.context = context;
        this.supportedTypesListner=supportedTypesListner;



    }




    /**
     * Gives each run of letters an upper-case first letter and lower-case rest, leaving other
     * characters in place; for example "ID CARD" becomes "Id Card" and "credit or debit card"
     * becomes "Credit Or Debit Card".
     */
    private String capitalize(String line)
    {
        StringBuffer res = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)",Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(line);
        while(m.find()){
            m.appendReplacement(res,m.group(1).toUpperCase()+m.group(2).toLowerCase());
        }

        return m.appendTail(res).toString();

    }






    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index boxed as an Integer rather than the string; read arrayList for the
        // value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Gives each position its own type, so the list recycles a row only into the slot it was
        // built for.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // Read before the null check so the click handler below captures this position's string.
        final String subjectData = arrayList.get(position);

        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.supported_type_item, null);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Passes the raw entry, underscores included, not the displayed title.
                    supportedTypesListner.selectedType(subjectData);


                }
            });






            TextView textView = (TextView) convertView.findViewById(R.id.title);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.list_image);

            // The icon checks below compare this string ignoring case, so "DRIVING_LICENSE"
            // matches "driving license".
            String str = subjectData.replaceAll("_"," ");
            String capitalised=capitalize(str);

            // capitalize turns "id card" into "Id Card", so the abbreviation is restored here.
            if(capitalised.equalsIgnoreCase("Id card")){
                textView.setText("ID Card");
            }else{
                textView.setText(capitalised);
            }
            //Set Icons for list item

            if(str.equalsIgnoreCase("passport")){
                imageView.setImageResource(R.drawable.passport_type);

            }else if(str.equalsIgnoreCase("id card")){
                imageView.setImageResource(R.drawable.id_card_type);

            }else if(str.equalsIgnoreCase("driving license")){
                imageView.setImageResource(R.drawable.driving_license_type);

            }else if(str.equalsIgnoreCase("credit or debit card")){
                imageView.setImageResource(R.drawable.credit_card_type);

            }else if(str.equalsIgnoreCase("utility bill")){
                imageView.setImageResource(R.drawable.utility_bill_type);

            }else if(str.equalsIgnoreCase("bank statement")){
                imageView.setImageResource(R.drawable.bank_statement_type);

            }else if(str.equalsIgnoreCase("rent agreement")){
                imageView.setImageResource(R.drawable.rent_aggrigation_type);

            }else if(str.equalsIgnoreCase("employer letter")){
                imageView.setImageResource(R.drawable.employer_later_type);

            }else if(str.equalsIgnoreCase("insurance agreement")){
                imageView.setImageResource(R.drawable.insurance_aggrement_type);

            }else if(str.equalsIgnoreCase("tax bill")){
                imageView.setImageResource(R.drawable.tax_bill_type);

            }else if(str.equalsIgnoreCase("printed")){
                imageView.setImageResource(R.drawable.printed_type);

            }else if(str.equalsIgnoreCase("handwritten")){
                imageView.setImageResource(R.drawable.handwrittern_type);

            }else {
                // Any entry not matched above gets the default icon.
                imageView.setImageResource(R.drawable.default_type);

            }



}

        // A non-null convertView is returned unchanged. It keeps the title, icon and click handler
        // set when it was built for this same position.
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Paired with getItemViewType: one view type per entry, so the type count has to follow
        // the list size, with at least one type.
        return Math.max(1, arrayList.size());
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when arrayList has no entries.
        return false;
    }
}
