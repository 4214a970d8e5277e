import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunValueAccessor;

import daldalix.Root;
import daldalix.RunConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Does a host's part in running the model through its run configuration: the parameter values come
 * from NAME=VALUE arguments, for example K=0.8 "Mass of body 1=1.2", and the outputs are printed. A
 * name that the run configuration does not ask for ends it with an error.
 */
public class RunConfigurationExample {
	public static void main(String[] args) {
		Map<String, String> values = new HashMap<>();
		for (String arg : args) {
			// Only the first '=' splits, so a value may itself hold '='. A name given twice keeps
			// its last value.
			int equals = arg.indexOf('=');
			values.put(arg.substring(0, equals), arg.substring(equals + 1));
		}
		Set<String> asked = new HashSet<>();
		IRunValueAccessor parameterSource = new IRunValueAccessor() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> Optional<T> getValue(String name, Class<T> type, Object unit) {
				// Records every name the configuration asks for, with or without a value, for the
				// check after setupRootParameters.
				asked.add(name);
				// Every value is parsed as a Double, whatever type is asked for. A value that is
				// not a number makes Double.valueOf throw.
				return Optional.ofNullable(values.get(name)).map(value -> (T) Double.valueOf(value));
			}
		};

		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		Root root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, false, parameterSource);
		// This must follow setupRootParameters, because asked is filled only during that call.
		// Names are matched with their case, so "k" is refused where "K" is asked for.
		values.keySet().removeAll(asked);
		if (!values.isEmpty()) {
			System.err.println("Not a parameter of the run configuration: " + values.keySet());
			System.exit(1);
		}
		// Starts the model only after the check, so a refused name ends the program before any
		// step.
		engine.start(root);
		engine.run();
		configuration.getOutputValues(root, (name, points) -> {
			System.out.println(name);
			for (int i = 0; i < points.size(); i++) {
				System.out.println(points.getX(i) + "\t" + points.getY(i));
			}
		});
		engine.stop();
	}
}
