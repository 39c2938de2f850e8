/*
 * Checks that the window title follows the norms registered in an Eclipse extension registry,
 * without a running OSGi framework. Before the tests, a standalone registry is made the default
 * provider and filled with the validator plug-in's plugin.xml. The test opens a window through a
 * proxy configurer that records every setTitle, then contributes the sample norm's plugin.xml
 * between two showNorm calls, so the recorded titles show the state before and after.
 */
package fr.brisalor.autocontrol.rcp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import fr.brisalor.saturne.samplenorm.SampleNormDescriptor;
import fr.brisalor.saturne.validator.registry.ValidatorRegistryPlugin;

/**
 * The window title follows the norms that the plug-ins register: the validator's plugin.xml declares the
 * extension points, the sample norm's plugin.xml contributes to them.
 */
class ApplicationWorkbenchWindowAdvisorTest {

	/**
	 * Master and user token of the standalone registry; addContribution must get this same object.
	 */
	private static final Object TOKEN = new Object();

	private static IExtensionRegistry registry;

	private final List<String> titles = new ArrayList<>();

	@BeforeAll
	static void registryOfThePlugins() throws Exception {
		registry = RegistryFactory.createRegistry(null, TOKEN, null);
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		contribute(ValidatorRegistryPlugin.class, "fr.brisalor.saturne.validator");
	}

	private static void contribute(Class<?> classOfPlugin, String pluginId) throws Exception {
		String location = classOfPlugin.getProtectionDomain().getCodeSource().getLocation().toString();
		// Locates plugin.xml beside the plug-in's classes: inside the jar through a jar: URL when
		// the code source is a jar, otherwise by appending the name to the location URL.
		URL pluginXml = new URL(location.endsWith(".jar") ? "jar:" + location + "!/plugin.xml" : location + "plugin.xml");
		try (InputStream in = pluginXml.openStream()) {
			// Adds the contribution as non-persistent (false), with the plug-in id as both
			// contributor and contribution name.
			registry.addContribution(in, ContributorFactorySimple.createContributor(pluginId), false, pluginId, null, TOKEN);
		}
	}

	private void openWindow() {
		// A dynamic proxy acts as the configurer: each setTitle call is recorded in titles and
		// every method returns null.
		IWorkbenchWindowConfigurer configurer = (IWorkbenchWindowConfigurer) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { IWorkbenchWindowConfigurer.class }, (proxy, method, args) -> {
					if (method.getName().equals("setTitle")) {
						titles.add((String) args[0]);
					}
					return null;
				});
		new ApplicationWorkbenchWindowAdvisor(configurer).preWindowOpen();
	}

	@Test
	void titleSaysNoNormThenNamesTheRegisteredNormApplication() throws Exception {
		openWindow();
		ApplicationWorkbenchWindowAdvisor.showNorm("1.2.0", "1.0.0");
		contribute(SampleNormDescriptor.class, "fr.brisalor.saturne.samplenorm");
		ApplicationWorkbenchWindowAdvisor.showNorm("1.2.0", "1.0.0");

		// preWindowOpen and the two showNorm calls are three calls, yet exactly two titles must be
		// recorded: first the no-norm title, then the sample norm title with its version.
		assertEquals(List.of("Autocontrol (no norm available)", "Sample norm autocontrol (Version  1.2.0)"), titles);
	}
}
