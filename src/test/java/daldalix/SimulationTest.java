/*
 * Runs Simulation.setup with a host that only records its settings and opens nothing. It then
 * checks the defaults, checks that the engine thread advances model time, and checks that close
 * stops the model.
 */
package daldalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;
import com.anylogic.engine.gui.IExperimentHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The program's job without a window: the test's own host stands where the window would be.
 */
class SimulationTest {
	@Test
	void setupRunsTheModelUntilClosed() throws InterruptedException {
		List<String> settings = new ArrayList<>();
		IExperimentHost host = new IExperimentHost() {
			public void setSpeed(double speed) {
				settings.add("speed " + speed);
			}

			public void setZoomAndPanningEnabled(boolean enabled) {
				settings.add("zoom " + enabled);
			}

			public void setDeveloperPanelEnabled(boolean enabled) {
				settings.add("panel " + enabled);
			}

			public void setDeveloperPanelVisibleOnStart(boolean visible) {
				settings.add("panel on start " + visible);
			}

			public void launch() {
			}
		};
		Simulation simulation = new Simulation();
		simulation.setup(host);
		Engine engine = simulation.getEngine();
		Root root = (Root) engine.getRoot();

		// setSpeed is never called, so no speed entry appears.
		assertEquals(List.of("zoom false", "panel true", "panel on start false"), settings);
		assertEquals(-0.97000436, root.x10);
		assertEquals(1.0, root.k);
		// The engine runs on a thread of its own, so this polls up to 1000 times, every 10 ms,
		// until the time reaches 0.05.
		for (int wait = 0; wait < 1000 && engine.time() < 0.05; wait++) {
			Thread.sleep(10);
		}
		assertTrue(engine.time() >= 0.05, "model time advances");

		simulation.close();
		assertNull(engine.getRoot());
		int trail = root.t1.size();
		// After close, update adds no point to the trail.
		root.t1.update();
		assertEquals(trail, root.t1.size());
	}
}
