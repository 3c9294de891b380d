/*
 * Robolectric tests drive MainActivity only through its views. Before each test, start() builds a
 * fresh activity, and each test types into the edit texts and clicks buttons. It then checks the
 * result text views, the latest toast and how many series the graph holds. The type, text and
 * series helpers wrap the findViewById casts, and solveQuadratic also checks that solving one form
 * empties the other form's field.
 */
package drariza.solutionofequations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jjoe64.graphview.GraphView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * These are the three linear inputs followed by the four quadratic inputs.
     * clearEmptiesTheScreen fills and checks every one of them.
     */
    private static final int[] FIELDS = {R.id.a1_edit_text, R.id.b1_edit_text, R.id.c1_edit_text,
            R.id.a2_edit_text, R.id.b2_edit_text, R.id.c2_edit_text, R.id.d2_edit_text};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start()
    {
        // setup() takes the activity through create, start and resume, so the views are inflated
        // and their click listeners are set before any test touches them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void type(int id, String value)
    {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private String text(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int series()
    {
        // Tests expect 1 here after a successful solve and 0 after refused input or a clear.
        return ((GraphView) activity.findViewById(R.id.graph)).getSeries().size();
    }

    @Test
    public void startShowsTheScreen()
    {
        assertTrue(activity.findViewById(R.id.graph) instanceof GraphView);
        for (int id : FIELDS)
        {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        for (int id : new int[] {R.id.clear, R.id.solve1_button, R.id.solve2_button})
        {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
        assertTrue(activity.findViewById(R.id.adView1) instanceof AdView);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void solveLinear()
    {
        // The quadratic field is filled first so that the later check can show that solving the
        // linear form empties it.
        type(R.id.a2_edit_text, "1");
        type(R.id.a1_edit_text, "2");
        type(R.id.b1_edit_text, "3");
        type(R.id.c1_edit_text, "7");
        activity.findViewById(R.id.solve1_button).performClick();
        // Here 2x + 3 = 7 gives x = (7 - 3) / 2 = 2.0. The message argument prints the actual text
        // if endsWith fails.
        assertTrue(text(R.id.result_1), text(R.id.result_1).endsWith("x = 2.0"));
        assertEquals("2.0", ShadowToast.getTextOfLatestToast());
        assertEquals(1, series());
        assertEquals("", text(R.id.a2_edit_text));

        // An empty field counts as 0: 4x + 0 = 2.
        type(R.id.a1_edit_text, "4");
        type(R.id.b1_edit_text, "");
        type(R.id.c1_edit_text, "2");
        activity.findViewById(R.id.solve1_button).performClick();
        assertEquals("0.5", ShadowToast.getTextOfLatestToast());

        // A root left of 0 is still plotted: x + 1 = 0.
        type(R.id.a1_edit_text, "1");
        type(R.id.b1_edit_text, "1");
        type(R.id.c1_edit_text, "0");
        activity.findViewById(R.id.solve1_button).performClick();
        assertTrue(text(R.id.result_1).endsWith("x = -1.0"));
        assertEquals(1, series());

        // A field holding only a sign is refused with a toast.
        type(R.id.a1_edit_text, "-");
        activity.findViewById(R.id.solve1_button).performClick();
        // The toast carries a NumberFormatException-style message. The result text and graph are
        // also emptied, so a refused input wipes the earlier solve.
        assertEquals("For input string: \"-\"", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.result_1));
        assertEquals(0, series());
    }

    private void solveQuadratic(String a, String b, String c, String d)
    {
        type(R.id.a1_edit_text, "5");
        type(R.id.a2_edit_text, a);
        type(R.id.b2_edit_text, b);
        type(R.id.c2_edit_text, c);
        type(R.id.d2_edit_text, d);
        activity.findViewById(R.id.solve2_button).performClick();
        assertEquals(1, series());
        assertEquals("", text(R.id.a1_edit_text));
    }

    @Test
    public void solveQuadraticByTheDiscriminant()
    {
        // The discriminant is 9 - 8 = 1, so the roots are (3 ± 1) / 2, and the larger root, 2.0,
        // comes first.
        solveQuadratic("1", "-3", "2", "0");
        assertTrue(text(R.id.result_2).endsWith("x1 = 2.0\nx2 = 1.0"));
        assertEquals("2.0 1.0", ShadowToast.getTextOfLatestToast());

        // The discriminant is 4 - 4 = 0, giving the single root 1.0, which is reported as x1 = x2.
        solveQuadratic("1", "-2", "1", "0");
        assertTrue(text(R.id.result_2).contains("x1 = x2"));
        assertEquals("1.0 1.0", ShadowToast.getTextOfLatestToast());

        // The discriminant is 0 - 4, below zero, so there is no real root, yet the toast still
        // reports 0.0 for both answers.
        solveQuadratic("1", "0", "1", "0");
        assertEquals(activity.getString(R.string.no_solutions), text(R.id.result_2));
        assertEquals("0.0 0.0", ShadowToast.getTextOfLatestToast());

        // x^2 - 3x + 5 = 3: the plot is x^2 - 3x + 2, lowest at x = 1.5.
        solveQuadratic("1", "-3", "5", "3");
        assertEquals("2.0 1.0", ShadowToast.getTextOfLatestToast());
        // The expected minimum is the vertex value 2.25 - 4.5 + 2 = -0.25. This shows d is taken
        // from c before plotting.
        assertEquals(-0.25, ((GraphView) activity.findViewById(R.id.graph)).getSeries().get(0).getLowestValueY(), 1e-9);

        // A field holding only a point is refused with a toast.
        type(R.id.a2_edit_text, ".");
        activity.findViewById(R.id.solve2_button).performClick();
        assertEquals("For input string: \".\"", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.result_2));
        assertEquals(0, series());
    }

    @Test
    public void clearEmptiesTheScreen()
    {
        // Solving first puts text in the result view and a series on the graph, so clear is tested
        // against a non-empty screen.
        type(R.id.a1_edit_text, "2");
        activity.findViewById(R.id.solve1_button).performClick();
        for (int id : FIELDS)
        {
            type(id, "1");
        }
        activity.findViewById(R.id.clear).performClick();
        for (int id : FIELDS)
        {
            assertEquals("", text(id));
        }
        assertEquals("", text(R.id.result_1));
        assertEquals("", text(R.id.result_2));
        assertEquals(0, series());
    }

    @Test
    public void bannersFollowTheLifecycle()
    {
        // This walks the activity through pause, resume, stop and destroy. The test passes if no
        // callback throws and the activity ends destroyed.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
