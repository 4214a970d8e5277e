// Stand-in for the engine: the window that shows an experiment. It draws the running model's
// presentation, or the experiment's while no model runs, several times a second, and closes when the
// model is stopped. It keeps the speed, zoom and developer panel settings; it has no such panel.
package com.anylogic.engine.gui;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class ExperimentHost implements IExperimentHost {
	private final ExperimentSimulation<?> experiment;
	private double speed;
	private boolean zoomAndPanningEnabled;
	private boolean developerPanelEnabled;
	private boolean developerPanelVisibleOnStart;

	public ExperimentHost(ExperimentSimulation<?> experiment) {
		this.experiment = experiment;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setZoomAndPanningEnabled(boolean enabled) {
		zoomAndPanningEnabled = enabled;
	}

	public void setDeveloperPanelEnabled(boolean enabled) {
		developerPanelEnabled = enabled;
	}

	public void setDeveloperPanelVisibleOnStart(boolean visible) {
		developerPanelVisibleOnStart = visible;
	}

	/** Opens the window; closing it closes the experiment. */
	public void launch() {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame(experiment.getName());
			JPanel canvas = new JPanel(null) {
				@Override
				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					drawPresentation((Graphics2D) g, this);
				}
			};
			canvas.setBackground(Color.BLACK);
			canvas.setPreferredSize(new Dimension(experiment.getWindowWidth(), experiment.getWindowHeight()));
			frame.add(canvas);
			frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					experiment.close();
				}
			});
			frame.pack();
			frame.setVisible(true);
			new Timer(40, e -> {
				Engine engine = experiment.getEngine();
				if (engine != null && engine.getRoot() == null) {
					((Timer) e.getSource()).stop();
					frame.dispose();
				} else {
					canvas.repaint();
				}
			}).start();
		});
	}

	/** Draws between the engine's steps, each shape placed by its updateDynamicProperties() first. */
	private void drawPresentation(Graphics2D g, JComponent canvas) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Engine engine = experiment.getEngine();
		synchronized (engine != null ? engine : experiment) {
			Agent root = engine != null ? engine.getRoot() : null;
			ShapeTopLevelPresentationGroup presentation = root != null ? root.getPresentationShape() : experiment.getPresentationShape();
			presentation.updateDynamicProperties();
			presentation.draw(g, canvas, 0, 0);
		}
	}
}
