/*
 * Runs Root on an Engine prepared by RunConfiguration.setupEngine and checks its state afterwards:
 * the default orbit, straight motion with k of 0, the trail and history data sets, the sliders,
 * named parameters and a destroyed model. Each test gets a fresh engine from run, and a test that
 * goes on sets a new stop time and calls run on the returned engine, continuing from the current
 * model time.
 */
package daldalix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.analysis.DataSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The model's jobs, with Root run by an Engine set up as the run configuration sets it.
 */
class RootTest {
	/**
	 * The stop time is set after setupEngine so that the test's value wins, and a Root made
	 * without an engine gets this engine at start.
	 */
	static Engine run(Root root, double stopTime) {
		Engine engine = new Engine();
		new RunConfiguration().setupEngine(engine);
		engine.setStopTime(stopTime);
		engine.start(root);
		engine.run();
		return engine;
	}

	@Test
	void defaultRunTracesTheFigureEight() {
		Root root = new Root();
		run(root, 6.3259);

		assertEquals(-0.97000436, root.x10);
		assertEquals(1.0, root.m2);
		// This is the largest distance of any trail point from body 1's start; above 1 means the
		// body left it, and the checks below want it back within 0.02, with body 2 at the mirrored
		// point and body 3 at the origin.
		double furthest = 0;
		for (int i = 0; i < root.t1.size(); i++) {
			furthest = Math.max(furthest, Math.hypot(root.t1.getX(i) - root.x10, root.t1.getY(i) - root.y10));
		}
		assertTrue(furthest > 1, "body 1 went round the orbit");
		assertEquals(root.x10, root.x1, 0.02);
		assertEquals(root.y10, root.y1, 0.02);
		assertEquals(-root.x10, root.x2, 0.02);
		assertEquals(-root.y10, root.y2, 0.02);
		assertEquals(0, root.x3, 0.02);
		assertEquals(0, root.y3, 0.02);
		// The total momentum in x and in y stays zero to within 1e-9.
		assertEquals(0, root.m1 * root.vx1 + root.m2 * root.vx2 + root.m3 * root.vx3, 1e-9);
		assertEquals(0, root.m1 * root.vy1 + root.m2 * root.vy2 + root.m3 * root.vy3, 1e-9);
	}

	@Test
	void ownValuesWithoutAttractionGiveStraightLines() {
		// By the order that getParameterNames gives, this sets x10 -1, y10 0.5, vx30 0.2, vy30
		// -0.4, k 0, m1 1.2, m2 0.8 and m3 1.1.
		Root root = new Root(-1, 0.5, 0.2, -0.4, 0, 1.2, 0.8, 1.1);
		run(root, 2);

		assertEquals(1.2, root.m1);
		assertEquals(0, root.k);
		assertEquals(0, root.ax1);
		assertEquals(0, root.ay2);
		assertEquals(0, root.ax3);
		// With k 0 every acceleration is 0, so each position is its start plus velocity times 2:
		// body 1 goes from (-1, 0.5) to (-1.2, 0.9), and body 3 goes from the origin to (0.4,
		// -0.8).
		assertEquals(-1 - 0.1 * 2, root.x1, 1e-9);
		assertEquals(0.5 + 0.2 * 2, root.y1, 1e-9);
		assertEquals(1 - 0.1 * 2, root.x2, 1e-9);
		assertEquals(0.2 * 2, root.x3, 1e-9);
		assertEquals(-0.4 * 2, root.y3, 1e-9);
	}

	@Test
	void trailsHoldTheLastFortyPositionsAndHistoriesOneSampleAMinute() {
		Root root = new Root();
		// Stopping just past 120 puts the samples for minute 120 into the data sets.
		run(root, 120.05);

		DataSet[][] trailAndHistory = { { root.t1, root._ds_x1, root._ds_y1 }, { root.t2, root._ds_x2, root._ds_y2 },
				{ root.t3, root._ds_x3, root._ds_y3 } };
		for (DataSet[] sets : trailAndHistory) {
			DataSet trail = sets[0];
			assertEquals(40, trail.size());
			// The newest point is the position at minute 120, ten points back the one at minute 119.
			assertEquals(sets[1].getY(99), trail.getX(39), 1e-9);
			assertEquals(sets[2].getY(99), trail.getY(39), 1e-9);
			assertEquals(sets[1].getY(98), trail.getX(29), 1e-9);
			assertEquals(sets[2].getY(98), trail.getY(29), 1e-9);
		}
		// The history keeps 100 points, minutes 21 to 120, because the earlier ones were dropped
		// once it was full.
		assertEquals(100, root._ds_vy3.size());
		assertEquals(21, root._ds_vy3.getX(0));
		assertEquals(120, root._ds_vy3.getX(99));
	}

	@Test
	void slidersSetTheirParameters() {
		Root moved = new Root();
		Engine engine = run(moved, 0);
		Root still = new Root();
		Engine stillEngine = run(still, 0);

		moved.slider.setValue(1.5);
		moved.slider.action();
		assertEquals(1.5, moved.m1);
		engine.setStopTime(0.0001);
		engine.run();
		stillEngine.setStopTime(0.0001);
		stillEngine.run();
		// After one step the positions are the same; only the pull of body 1 on the others grew.
		assertEquals(still.x2, moved.x2);
		assertEquals(still.ax1, moved.ax1);
		// m1 rose from 1 to 1.5, so ax2 grew by 0.5 times what acc returns with 1 as its last
		// argument.
		assertEquals(0.5 * still.acc(still.x2, still.y2, still.x1, still.y1, 1), moved.ax2 - still.ax2, 1e-12);
		assertEquals(0.5 * still.acc(still.y3, still.x3, still.y1, still.x1, 1), moved.ay3 - still.ay3, 1e-12);

		moved.slider1.setValue(0.6);
		moved.slider1.action();
		moved.slider2.setValue(0.7);
		moved.slider2.action();
		moved.slider3.setValue(0.8);
		moved.slider3.action();
		assertArrayEquals(new double[] { 1.5, 0.6, 0.7, 0.8 }, new double[] { moved.m1, moved.m2, moved.m3, moved.k });

		// A mass outside the range shows as the range's end, and stays until the slider is moved.
		moved.m1 = 2.0;
		moved.slider.setValueToDefault();
		assertEquals(2.0, moved.m1);
		moved.slider.action();
		assertEquals(1.5, moved.m1);
	}

	@Test
	void parametersByName() {
		List<Double> oldValues = new ArrayList<>();
		Root root = new Root() {
			@Override
			protected void onChange_m1_xjal(double oldValue) {
				oldValues.add(oldValue);
			}
		};
		run(root, 0);

		assertTrue(root.setParameter("m1", 1.3, true));
		// Setting 1.3 again, and then setting a value with false, adds no old value, so the hook
		// saw only the first change, from 1.0.
		assertTrue(root.setParameter("m1", 1.3, true));
		assertTrue(root.setParameter("m1", 0.7, false));
		assertEquals(List.of(1.0), oldValues);
		assertEquals(0.7, root.m1);
		assertEquals(0.7, (Double) root.getParameter("m1"));
		// An int is accepted and reads back as the Double 2.0.
		assertTrue(root.setParameter("vy30", 2, false));
		assertEquals(2.0, (Double) root.getParameter("vy30"));
		assertArrayEquals(new String[] { "x10", "y10", "vx30", "vy30", "k", "m1", "m2", "m3" }, root.getParameterNames());
		// An unknown name is refused with false and reads back as null.
		assertFalse(root.setParameter("m4", 1.0, true));
		assertNull(root.getParameter("m4"));
	}

	@Test
	void destroyedModelNoLongerMovesOrSamples() {
		Root root = new Root();
		Engine engine = run(root, 1.05);
		// Calling onDestroy directly leaves the engine's root set, so run still takes the time to
		// 3 while the position, the trail and the history stay unchanged.
		root.onDestroy();
		double x1 = root.x1;
		int trail = root.t1.size();
		int history = root._ds_x1.size();

		engine.setStopTime(3);
		engine.run();
		assertEquals(3, engine.time());
		assertEquals(x1, root.x1);
		assertEquals(trail, root.t1.size());
		assertEquals(history, root._ds_x1.size());
	}
}
