/*
 * Takes the host's part against RunConfiguration: it uses a fixed value source, calls setupEngine,
 * createRootAgent and setupRootParameters before the start, and calls getOutputValues after the
 * run. The last test runs the example program in a JVM of its own.
 */
package daldalix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.analysis.DataSet;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

/**
 * The run configuration's job, with the test in the host's place.
 */
class RunConfigurationTest {
	/**
	 * Only "K" and "Mass of body 2" get a value, and type and unit are ignored; every other name
	 * gets an empty Optional and keeps its default.
	 */
	private final IRunValueAccessor source = new IRunValueAccessor() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> Optional<T> getValue(String name, Class<T> type, Object unit) {
			return Optional.ofNullable((T) Map.of("K", 0.8, "Mass of body 2", 1.2).get(name));
		}
	};

	@Test
	void runsWithTheSourcesValuesAndGivesTheTrails() {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		Root root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, false, source);
		// "K" set k to 0.8 and "Mass of body 2" set m2 to 1.2, while the rest keep their defaults.
		assertArrayEquals(new double[] { 0.8, 1, 1.2, 1, -0.97000436, 0.86473146 },
				new double[] { root.k, root.m1, root.m2, root.m3, root.x10, root.vy30 });

		engine.start(root);
		engine.run();
		assertEquals(100, engine.time());
		Map<String, DataSet> outputs = new LinkedHashMap<>();
		// The LinkedHashMap keeps the order in which the outputs were stored, and the next line
		// checks that order.
		configuration.getOutputValues(root, outputs::put);
		assertEquals(List.of("T 1", "T 2", "T 3"), List.copyOf(outputs.keySet()));
		// The outputs are Root's own data sets, not copies.
		assertSame(root.t1, outputs.get("T 1"));
		assertSame(root.t2, outputs.get("T 2"));
		assertSame(root.t3, outputs.get("T 3"));
		outputs.values().forEach(trail -> assertEquals(40, trail.size()));
	}

	@Test
	void setsValuesThroughTheChangeHooksWhenAsked() {
		List<Double> oldValues = new ArrayList<>();
		Engine engine = new Engine();
		Root root = new Root(engine, null, null) {
			@Override
			protected void onChange_k_xjal(double oldValue) {
				oldValues.add(oldValue);
			}
		};
		new RunConfiguration().setupRootParameters(root, true, source);
		// The root made with an engine had k 0 before, and only the k hook is overridden, so its
		// single entry is 0.0.
		assertEquals(List.of(0.0), oldValues);
		assertEquals(0.8, root.k);
	}

	@Test
	void exampleRefusesANameThatTheConfigurationDoesNotAskFor() throws Exception {
		// The relative paths assume the project root as the working directory; "k" in lower case
		// is not a name that the configuration asks for, so the example exits with 1 and its
		// message.
		Process example = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				"target/classes", "examples/RunConfigurationExample.java", "k=0.8").redirectErrorStream(true).start();
		String output = new String(example.getInputStream().readAllBytes());
		assertEquals(1, example.waitFor());
		assertEquals("Not a parameter of the run configuration: [k]", output.strip());
	}
}
