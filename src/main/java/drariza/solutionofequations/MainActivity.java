package drariza.solutionofequations;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.Arrays;
import java.util.Comparator;

public class MainActivity extends AppCompatActivity
{
    Button mClearButton,mSolveButton,mSolveButton2;
    TextView tw1,tw2;
    EditText mAEditText,mBEditText,mCEditText,m2AEditText,m2BEditText,m2CEditText,m2DEditText;
    GraphView graph;
    /**
     * Replaced with a new instance on every solve, so no answer carries over from an earlier run.
     */
    QuadraticEquation mEquation = new QuadraticEquation();
    private AdView mAdView; //adView1 & 2 banners
    private AdView mAdView1;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        graph = (GraphView) findViewById(R.id.graph); //graph view
        mAEditText = (EditText) findViewById(R.id.a1_edit_text); //edit texts where user has to enter coefficients
        mBEditText = (EditText) findViewById(R.id.b1_edit_text);
        mCEditText = (EditText) findViewById(R.id.c1_edit_text);
        m2AEditText = (EditText) findViewById(R.id.a2_edit_text);
        m2BEditText = (EditText) findViewById(R.id.b2_edit_text);
        m2CEditText = (EditText) findViewById(R.id.c2_edit_text);
        m2DEditText = (EditText) findViewById(R.id.d2_edit_text);
        tw1 = (TextView) findViewById(R.id.result_1); //solution views
        tw2 = (TextView) findViewById(R.id.result_2);
        // Both banners must stay bound here, because the lifecycle methods below call them without
        // null checks.
        mAdView1 = (AdView) findViewById(R.id.adView1); //adview1 & 2 params
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build(); //AdRequest param
        mAdView.loadAd(adRequest); //load first banner
        AdRequest adRequest1 = new AdRequest.Builder().build(); //AdRequest param
        mAdView1.loadAd(adRequest1); //load second banner

        mClearButton = (Button) findViewById(R.id.clear);
        mClearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v) //clear edit texts and views
            {
                graph.removeAllSeries();
                mAEditText.setText("");
                mBEditText.setText("");
                mCEditText.setText("");
                m2AEditText.setText("");
                m2BEditText.setText("");
                m2CEditText.setText("");
                m2DEditText.setText("");
                tw1.setText("");
                tw2.setText("");
            }
        });

        mSolveButton = (Button) findViewById(R.id.solve1_button);
        mSolveButton.setOnClickListener(new View.OnClickListener() //listener for solve button 1
        {
            @Override
            public void onClick(View v) //if button 1 click on screen - switch to method onUsual
            {
                onUsual();
            }
        });

        mSolveButton2 = (Button) findViewById(R.id.solve2_button);
        mSolveButton2.setOnClickListener(new View.OnClickListener() //listener for solve button 2
        {
            @Override
            public void onClick(View v) //if button 2 click on screen - switch to method onQuadratic
            {
                onQuadratic();
            }
        });
    }
    @Override
    protected void onResume() //resume both banners
    {
        super.onResume();
        // Forward the lifecycle to each AdView so banners stop their work while the activity is
        // hidden and resume afterwards.
        mAdView.resume();
        mAdView1.resume();
    }
    @Override
    protected void onPause() //pause both banners
    {
        super.onPause();
        mAdView1.pause();
        mAdView.pause();
    }
    @Override
    protected void onDestroy() //destroy both banners
    {
        super.onDestroy();
        mAdView1.destroy();
        mAdView.destroy();
    }

    public void onUsual() //if button 1 is pressed
    {
        // Clears the quadratic form and both results, so only the linear inputs and their answer
        // stay on screen.
        graph.removeAllSeries(); //clear everything
        m2AEditText.setText("");
        m2BEditText.setText("");
        m2CEditText.setText("");
        m2DEditText.setText("");
        tw1.setText("");
        tw2.setText("");

        double a,b,c;
        try
        {
            if (mAEditText.getText().toString().isEmpty()) { //check for empty values
                a=0;
            }
            else a = Math.rint (Double.parseDouble(mAEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
            if (mBEditText.getText().toString().isEmpty()) {
                b=0;
            }
            else b = Math.rint (Double.parseDouble(mBEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
            if (mCEditText.getText().toString().isEmpty()) {
                c=0;
            }
            else c = Math.rint (Double.parseDouble(mCEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
        }
        catch (NumberFormatException e) //a field holding only a sign or a point
        {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        mEquation = new QuadraticEquation(a,b,c); //put them into equation
        // Solves a*x + b = c as x = (c - b)/a, rounded to four decimals, e.g. a=2, b=3, c=7 gives
        // 2.0. With a = 0 the double division yields Infinity or NaN instead of throwing.
        mEquation.setAnswer1(Math.rint(((c-b)/a)*10000.0)/10000.0); //create getting answers
        Toast.makeText(this, "" +mEquation.getAnswer1(),Toast.LENGTH_LONG).show();
        tw1.setText(getResources().getString(R.string.solution) + ":" + "\n" + a +"x" +" = " +(c-b) + "\n" + "x" + " = " + (c-b) +"/" +a + "\n" +"x" +" = " +  mEquation.getAnswer1());

        try
        {
            // Plots the line a*x + b - c, which is zero at the answer, from x = -5 to 5. GraphView
            // expects ascending x values, so the points are sorted by x, as the answer may lie
            // anywhere; any exception from the series lands in the catch below.
            DataPoint[] points = new DataPoint[] { //creating series of graph according to data entered
                    new DataPoint(-5, -5*a+b-c),
                    new DataPoint(0, b-c),
                    new DataPoint(mEquation.getAnswer1(), 0),
                    new DataPoint(5, 5*a+b-c),
            };
            Arrays.sort(points, new Comparator<DataPoint>()
            {
                @Override public int compare(DataPoint p1, DataPoint p2)
                {
                    return Double.compare(p1.getX(), p2.getX());
                }
            });
            final LineGraphSeries<DataPoint> series = new LineGraphSeries<>(points);
            graph.addSeries(series); //put results to the screen
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show(); //oops, something went wrong
        }
    }

    public void onQuadratic() //if button 2 is pressed
    {
        // Clears the linear form and both results, so only the quadratic inputs stay on screen.
        graph.removeAllSeries(); //clear everything
        tw1.setText(""); tw2.setText("");
        mAEditText.setText(""); mBEditText.setText("");
        mCEditText.setText(""); //clear everything

        double a,b,c,d;
        try
        {
            if (m2AEditText.getText().toString().isEmpty()) { //check for empty values
                a=0;
            }
            else a = Math.rint (Double.parseDouble(m2AEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
            if (m2BEditText.getText().toString().isEmpty()) {
                b=0;
            }
            else b = Math.rint (Double.parseDouble(m2BEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
            if (m2CEditText.getText().toString().isEmpty()) {
                c=0;
            }
            else c = Math.rint (Double.parseDouble(m2CEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
            if (m2DEditText.getText().toString().isEmpty()) {
                d=0;
            }
            else d = Math.rint (Double.parseDouble(m2DEditText.getText().toString())*1000.0)/1000.0; //parse value or get 0s
        }
        catch (NumberFormatException e) //a field holding only a sign or a point
        {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        mEquation = new QuadraticEquation(a,b,c,d); //put them into equation
        double D1;
        // Discriminant of a*x^2 + b*x + (c - d) = 0, rounded to two decimals, e.g. a=1, b=-3, c=2,
        // d=0 gives 9 - 8 = 1.
        D1 = Math.rint((b*b - (4.0 * a * (c - d)))*100.0)/100.0;

        // Exact comparison works because D1 is already rounded, so any discriminant below 0.005 in
        // size counts as one double root.
        if(D1 == 0.0)
        {
            mEquation.setAnswer1(Math.rint((-b / (2.0 * a))*10000.0)/10000.0); //create getting answers
            mEquation.setAnswer2(mEquation.getAnswer1());
        }
        else if(D1 > 0)
        {
            // With a=1, b=-3, D1=1 this gives (3+1)/2 = 2 and (3-1)/2 = 1.
            mEquation.setAnswer1(Math.rint(((-b + Math.pow(D1, 0.5)) / (2.0 * a))*10000.0)/10000.0); //create getting answers
            mEquation.setAnswer2(Math.rint(((-b - Math.pow(D1, 0.5)) / (2.0 * a))*10000.0)/10000.0); //create getting answers
        }
        // When D1 is negative neither answer is set above, so this shows whatever the new equation
        // object holds.
        Toast.makeText(this, mEquation.getAnswer1()+ " " +mEquation.getAnswer2(),Toast.LENGTH_LONG).show();

        DataPoint mDataPoint[] = new DataPoint[1000];
        double mLeft, mRight, step;
        // Order the roots so the plotted range runs from the smaller to the larger.
        if (mEquation.getAnswer1()<mEquation.getAnswer2()) //define left and right points for graph
        {
            mLeft = mEquation.getAnswer1();
            mRight = mEquation.getAnswer2();
        }
        else
        {
            mRight = mEquation.getAnswer1();
            mLeft = mEquation.getAnswer2();
        }
        double[] X = new double[1000];
        // The range reaches 2 beyond each root over 1000 points; step is at least 0.004, so x
        // strictly increases. E.g. roots 1 and 2 give step 0.005 and x from -1 to 3.995.
        step = ((Math.abs(mLeft-mRight)+4.0)/1000.0); //define step size for x
        for(int i =0; i<1000; i++){
            X[i]=mLeft-2.0 + (i*step);  //and x itself
        }
        for(int i =0; i<1000; i++){
            mDataPoint[i]=new DataPoint(X[i],X[i]*X[i]*a + X[i]*b + c - d); //creating series of graph according to data entered
        }
        if (D1 < 0)
        { tw2.setText(getResources().getString(R.string.no_solutions)); //results to textview
        }
        else if(D1==0)
        { tw2.setText(getResources().getString(R.string.solution) + ":" + "\n" + a + "x" + "^2 + " + b+ "x" + (c-d) + " = " + "0" + "\n" +"D"+" = " +"b*b-4ac = " + "\n" + b + "*" + b + " - 4*" + a +"*" + (c-d)  + " = " + D1 + "\n" +"x1" + " = " + "x2" + " = " + "-b/2a" + "\n" + "x1" + " = " +"-" + b + "/2*" + a +" = " +  mEquation.getAnswer1()); //results to textview
        }
        else
        { tw2.setText(getResources().getString(R.string.solution) + ":" + "\n" + a + "x" + "^2 + " + b+ "x" + (c-d) + " = " + "0" + "\n" +"D"+" = " +"b*b-4ac = " + "\n" + b + "*" + b + " - 4*" + a +"*" + (c-d)  + " = " + D1 + "\n" +"x1" + " = " + "(-b + √D)/2a = " + "\n" +"(-" + b + " + "+"\u221A" +D1+ ")/2" +a + "\n" + "x2" + " = " + "(-b - √D)/2a = " + "\n" + "(-" + b + " - "+"\u221A" +D1+ ")/2" +a+"\n" + "x1" + " = " +  mEquation.getAnswer1() +"\n" + "x2" + " = " + mEquation.getAnswer2()); //results to textview
        }
        try
        {
            // Any exception from building or adding the series is shown as a toast instead of
            // ending the activity.
            final LineGraphSeries<DataPoint> series = new LineGraphSeries<>(mDataPoint);
            graph.addSeries(series); //add series to graph
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show(); //oops, something went wrong
        }
    }
}
