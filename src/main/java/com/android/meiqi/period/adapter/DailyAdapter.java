/*
 * Binds one card per day of glucose readings: the date, the average, a button that opens
 * DailyDetailActivity for that day, and a line chart of the day's readings. Each bind fully
 * reconfigures the recycled chart: its axes, limit lines at 3.9 and 11.1 with a shaded band
 * between them, a marker, and the data. Readings are plotted as milliseconds after the day's
 * start. MyValueFormatter and the marker both get the same baseTime and use it to turn those
 * offsets back into clock times. Readings that carry events are also copied into per-type lists,
 * which the chart receives through separate setters.
 */
package com.android.meiqi.period.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.meiqi.R;
import com.android.meiqi.base.utils.TimeDateUtil;
import com.android.meiqi.charts.EventModel;
import com.android.meiqi.charts.RawDataBagsChartVO;
import com.android.meiqi.databinding.DailyItemBinding;
import com.android.meiqi.period.DailyDetailActivity;
import com.android.meiqi.period.bean.SequenceDayDataModel;
import com.android.meiqi.period.view.BgColor;
import com.android.meiqi.period.view.CustomMarkerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DailyAdapterViewHolder> {

    Context context;
    /**
     * The adapter keeps the caller's list itself, so getItemCount and each bind read its current
     * contents.
     */
    ArrayList<SequenceDayDataModel> sequenceDayDataArrayList;

    public DailyAdapter(Context context, ArrayList<SequenceDayDataModel> sequenceDayDataArrayList) {
        this.context = context;
        this.sequenceDayDataArrayList = sequenceDayDataArrayList;
    }

    @NonNull
    @Override
    public DailyAdapter.DailyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyAdapterViewHolder(DailyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailyAdapter.DailyAdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Captured for the click lambda, which sends this day's model to DailyDetailActivity as
        // the "sequenceDayData" extra.
        SequenceDayDataModel sequenceDayData = sequenceDayDataArrayList.get(position);
        holder.dailyItemBinding.date.setText(sequenceDayDataArrayList.get(position).getDay());
        holder.dailyItemBinding.bloodSugar.setText("平均血糖："+sequenceDayDataArrayList.get(position).getAvgSg());
        holder.dailyItemBinding.more.setOnClickListener(view -> {
            Intent intent = new Intent(context, DailyDetailActivity.class);
            intent.putExtra("sequenceDayData", sequenceDayData);
            context.startActivity(intent);
        });

        // Only the left axis shows values, and turning off vertical scaling limits pinch zoom to
        // the time axis.
        holder.dailyItemBinding.dailyChart.getAxisRight().setEnabled(false);
        holder.dailyItemBinding.dailyChart.setScaleYEnabled(false);

        holder.dailyItemBinding.dailyChart.getAxisLeft().setDrawAxisLine(false);
        holder.dailyItemBinding.dailyChart.getAxisLeft().setTextColor(context.getResources().getColor(R.color.text_slogan));
        // The minimum is fixed at 0 here, while the maximum is chosen after the loop from the
        // day's highest reading.
        holder.dailyItemBinding.dailyChart.getAxisLeft().setAxisMinimum(0f);
        holder.dailyItemBinding.dailyChart.getAxisLeft().enableGridDashedLine(10f,10f,0);
        holder.dailyItemBinding.dailyChart.getLegend().setEnabled(false);
        holder.dailyItemBinding.dailyChart.getXAxis().setTextColor(context.getResources().getColor(R.color.text_slogan));
        holder.dailyItemBinding.dailyChart.getDescription().setEnabled(false);

        holder.dailyItemBinding.dailyChart.getXAxis().setDrawGridLines(false);
        holder.dailyItemBinding.dailyChart.getXAxis().setDrawAxisLine(false);
        holder.dailyItemBinding.dailyChart.setDrawGridBackground(false);

        holder.dailyItemBinding.dailyChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The day's start: this card's x values are milliseconds after it.
        long baseTime = TimeDateUtil.formatStringToMsec(sequenceDayData.getDay());
        holder.dailyItemBinding.dailyChart.getXAxis().setValueFormatter(new MyValueFormatter(baseTime));

        // Lower limit at 3.9; ll2 below is the upper limit at 11.1, the same bounds as the shaded
        // BgColor band.
        LimitLine ll1 = new LimitLine(3.9f, "下限");
        ll1.setLineColor(context.getResources().getColor(R.color.blood_sugar_high));
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextStyle(Paint.Style.FILL);
        ll1.setTextColor(context.getResources().getColor(R.color.blood_sugar_high));

        LimitLine ll2 = new LimitLine(11.1f, "上限");
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextStyle(Paint.Style.FILL);
        ll2.setLineColor(context.getResources().getColor(R.color.blood_sugar_low));
        ll2.setTextColor(context.getResources().getColor(R.color.blood_sugar_low));

        // A recycled chart still holds the limit lines of its last bind.
        holder.dailyItemBinding.dailyChart.getAxisLeft().getLimitLines().clear();
        holder.dailyItemBinding.dailyChart.getAxisLeft().addLimitLine(ll2);
        holder.dailyItemBinding.dailyChart.getAxisLeft().addLimitLine(ll1);
        holder.dailyItemBinding.dailyChart.setDoubleTapToZoomEnabled(false);

        ArrayList<BgColor> bgColorList = new ArrayList<>();
        // A single band from 3.9 to 11.1, shaded behind the line.
        bgColorList.add(new BgColor(3.9f, 11.1f, Color.parseColor("#fff5fcff")));
        holder.dailyItemBinding.dailyChart.setBgColor(bgColorList);

        // A new marker on every bind, given baseTime so that it can show the clock time of a
        // touched point.
        CustomMarkerView myMarkerView = new CustomMarkerView(context, R.layout.mq_chart_markview_layout);
        myMarkerView.setChartView(holder.dailyItemBinding.dailyChart);
        myMarkerView.setBaseTime(baseTime);
        holder.dailyItemBinding.dailyChart.setMarker(myMarkerView);
        ArrayList<RawDataBagsChartVO> rawDataBagsChartVOList = sequenceDayData.getRawDataBagsChartVOList();
        ArrayList<Entry> entryList = new ArrayList<>();
        ArrayList<Entry> sportEntryList = new ArrayList<>();
        ArrayList<Entry> medicineEntryList = new ArrayList<>();
        ArrayList<Entry> cbEntryList = new ArrayList<>();
        ArrayList<Entry> eatEntryList = new ArrayList<>();

        // maxYValue tracks the day's highest reading and is used to scale the y axis. It stays 0 when the
        // list is empty.
        float maxYValue = 0;
        // Float.parseFloat throws NumberFormatException on a reading that is not a number, which
        // fails the whole bind.
        for (RawDataBagsChartVO rawDataBagsChartVO : rawDataBagsChartVOList) {
            if (Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar()) > maxYValue) {
                maxYValue = Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar());
            }
            // X is milliseconds after baseTime stored in a float. Within a day a float step is at
            // most 8 ms, where epoch milliseconds near 1.7e12 would step by 2^17 = 131,072 ms.
            Entry entry = new Entry( TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString()));
            // event types: 1 reference value, 2 meal, 3 medicine, 5 sport
            for (EventModel eventModel : rawDataBagsChartVO.getEventList()) {
                // Every reading gives one point in entryList, and each event of a known type adds
                // a separate point with the same x and y to that type's list. When a reading has
                // several known events, setData runs for each one, so the main point keeps only
                // the last. Types other than 1, 2, 3 and 5 add nothing.
                if (eventModel.getEventType().equals("1")) {
                    entry.setData(eventModel);
                    cbEntryList.add(new Entry( TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));

                } else if (eventModel.getEventType().equals("3")) {
                    entry.setData(eventModel);
                    medicineEntryList.add(new Entry( TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));

                } else if (eventModel.getEventType().equals("5")) {
                    entry.setData(eventModel);
                    sportEntryList.add(new Entry(TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));

                } else if (eventModel.getEventType().equals("2")) {
                    entry.setData(eventModel);
                    eatEntryList.add(new Entry( TimeDateUtil.formatStringToMsec(rawDataBagsChartVO.getRecordDate()) - baseTime, Float.parseFloat(rawDataBagsChartVO.getMachineBloodSugar().toString())));

                }

            }
            entryList.add(entry);
        }
        // The top gets headroom of half the highest value, so a peak of 8.0 sets the maximum to
        // 12.0; a day with no reading above 0 falls back to 15.
        if (maxYValue == 0) {
            holder.dailyItemBinding.dailyChart.getAxisLeft().setAxisMaximum(15f); //设置y轴最大值
        } else {
            holder.dailyItemBinding.dailyChart.getAxisLeft().setAxisMaximum((float) (maxYValue * 1.5)); //设置y轴最大值
        }
        LineDataSet dataSet = new LineDataSet(entryList, "血糖");
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircles(false);

        dataSet.setColor(context.getResources().getColor(R.color.select_blue));
        dataSet.setDrawValues(false);

        // Only the readings form the line dataset; the event lists reach the chart through its own
        // setters and are not part of lineData.
        LineData lineData = new LineData(dataSet);

        // Lists by type: meal, medicine, sport, reference value (cb).
        holder.dailyItemBinding.dailyChart.setEatList(eatEntryList);
        holder.dailyItemBinding.dailyChart.setMedicineList(medicineEntryList);
        holder.dailyItemBinding.dailyChart.setSportList(sportEntryList);
        holder.dailyItemBinding.dailyChart.setCbList(cbEntryList);
        // setData comes after the event lists are set, and invalidate redraws the recycled chart
        // with this day's content.
        holder.dailyItemBinding.dailyChart.setData(lineData);
        holder.dailyItemBinding.dailyChart.invalidate();
    }

    @Override
    public int getItemCount() {
        return sequenceDayDataArrayList.size();
    }

    /**
     * Turns a time in milliseconds into "HH:mm", using indexes 3 and 4 of formatMsecToTimeInfo. For
     * example, hour 9 and minute 5 give "09:05".
     */
    public String getTimeLabel(long value) {
        int[] msecToTimeInfo = TimeDateUtil.formatMsecToTimeInfo(value);
        String s = getTimeFormatter(msecToTimeInfo[3]);
        String s2 = getTimeFormatter(msecToTimeInfo[4]);
        return s + ":" + s2;
    }

    /**
     * Pads one-digit values with a leading zero, so 7 gives "07" while 12 stays "12".
     */
    public String getTimeFormatter(int s) {
        if (s < 10) {
            return "0" + s;
        } else {
            return s + "";
        }
    }

    /**
     * Reverses the offset used for the entries: adding baseTime back to x gives a real timestamp,
     * so x = 30,600,000 labels the time 8.5 hours after baseTime.
     */
    public class MyValueFormatter extends ValueFormatter {
        long baseTime;

        public MyValueFormatter(long baseTime) {
            this.baseTime = baseTime;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel(baseTime + (long) value);
        }

    }

    /**
     * Unlike MyValueFormatter it adds no base, so it reads the value itself as a timestamp in
     * milliseconds.
     */
    public class YValueFormatter extends ValueFormatter {

        public YValueFormatter() {

        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return getTimeLabel((long) value);
        }

    }
    /**
     * Holds the item binding so that each bind reaches the date, text, button and chart without
     * view lookups.
     */
    public class DailyAdapterViewHolder extends RecyclerView.ViewHolder {
        DailyItemBinding dailyItemBinding;

        public DailyAdapterViewHolder(DailyItemBinding dailyItemBinding) {
            super(dailyItemBinding.getRoot());
            this.dailyItemBinding = dailyItemBinding;
        }
    }

}
