/*
 * Fills redeem history rows from a list of RedeemResponse.Data.Item objects, inflating
 * adapter_redeem_history and binding it through data binding. Each row joins the title and
 * description, shows the amount, the date and a starred note, and maps the string status code to a
 * label and a text colour.
 */
package com.belnotix.connect.game.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.base.app.core.data.model.RedeemResponse;

import com.belnotix.connect.game.app.R;
import com.belnotix.connect.game.app.databinding.AdapterRedeemHistoryBinding;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Elements are cast to RedeemResponse.Data.Item on bind, so any other type in the list throws
     * ClassCastException.
     */
    public List<Object> redeemList;

    public RedeemHistoryAdapter(Context context, List<Object> redeemList) {

        this.context = context;
        this.redeemList = redeemList;

    }

    /**
     * ViewHolder Class
     */
    public class RedeemViewHolder extends RecyclerView.ViewHolder {

        public AdapterRedeemHistoryBinding binding;

        public RedeemViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

        }
    }

    @Override
    public int getItemCount() {
        return redeemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof RedeemViewHolder){

            RedeemViewHolder myViewHolder = (RedeemViewHolder) holder;

            RedeemResponse.Data.Item item = (RedeemResponse.Data.Item) redeemList.get(position);
            // Title and description are joined with " - ", e.g. "Gift" and "Card" become "Gift -
            // Card".
            myViewHolder.binding.detail.setText(item.getTitle() + " - " + item.getDescription());
            // Concatenating with an empty string turns the amount into text before it reaches
            // setText.
            myViewHolder.binding.redeemAmount.setText(""+item.getAmount());
            myViewHolder.binding.redeemDate.setText(item.getDate());
            // The note is prefixed with "* ", e.g. "Within 24 hours" shows as "* Within 24 hours".
            myViewHolder.binding.redeemNote.setText("* " + item.getNote());

            // Status is compared as a string: "0" is Pending, "1" Success and "2" Fail, each with
            // its own colour; any other value leaves the status text and colour as the layout or
            // an earlier bind left them.
            if (item.getStatus().equals("0")){

                myViewHolder.binding.redeemStatus.setText("Pending");
                myViewHolder.binding.redeemStatus.setTextColor(context.getResources().getColor(R.color.redeem_pending_color));

            }else if (item.getStatus().equals("1")){

                myViewHolder.binding.redeemStatus.setText("Success");
                myViewHolder.binding.redeemStatus.setTextColor(context.getResources().getColor(R.color.redeem_success_color));

            }else if (item.getStatus().equals("2")){

                myViewHolder.binding.redeemStatus.setText("Fail");
                myViewHolder.binding.redeemStatus.setTextColor(context.getResources().getColor(R.color.redeem_fail_color));

            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_redeem_history,parent,false);
        return new RedeemViewHolder(view);

    }
}
