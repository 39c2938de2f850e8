#!/usr/bin/env python3
"""usage: assemble.py PLUGINS_DIR CONF_DIR ide|rcp [--no-norm]
Turns the jars that are no OSGi bundles into two folder bundles (org.apache.batik.css, which the e4 CSS
engine requires by name, and fr.brisalor.saturne.libs for the libraries of the project's parts), then
writes CONF_DIR/config.ini for the Equinox launcher."""
import os, re, shutil, sys, zipfile

plugins, conf, app = sys.argv[1:4]
no_norm = '--no-norm' in sys.argv
APPS = {'ide': ('org.eclipse.ui.ide.workbench', None),
        'rcp': ('fr.brisalor.autocontrol.rcp.application', 'fr.brisalor.autocontrol.rcp.product')}
START = {'org.apache.felix.scr': '@2:start', 'org.eclipse.equinox.common': '@2:start',
         'org.eclipse.equinox.event': '@2:start', 'org.apache.aries.spifly.dynamic.bundle': '@2:start',
         'org.eclipse.core.runtime': '@start'}
SKIP = {'org.eclipse.osgi', 'org.eclipse.equinox.launcher', 'osgi.annotation'}


def manifest(path):
    try:
        with zipfile.ZipFile(path) as z:
            text = z.read('META-INF/MANIFEST.MF').decode('utf-8', 'replace')
    except (KeyError, zipfile.BadZipFile):
        return {}
    text = text.replace('\r\n', '\n').replace('\n ', '')
    return dict(re.findall(r'^([\w-]+):\s*(.*)$', text, re.M))


def wrap(name, version, jars, pkg_versions={}):
    """A folder bundle holding the jars on its Bundle-ClassPath and exporting all their packages."""
    folder = os.path.join(plugins, f'{name}_{version}')
    shutil.rmtree(folder, ignore_errors=True)
    os.makedirs(os.path.join(folder, 'META-INF'))
    os.makedirs(os.path.join(folder, 'lib'))
    pkgs = set()
    for jar in jars:
        shutil.move(os.path.join(plugins, jar), os.path.join(folder, 'lib', jar))
        with zipfile.ZipFile(os.path.join(folder, 'lib', jar)) as z:
            pkgs |= {n.rsplit('/', 1)[0].replace('/', '.') for n in z.namelist()
                     if n.endswith('.class') and '/' in n and not n.startswith('META-INF')}
    exports = ',\n '.join(f'{p};version="{pkg_versions.get(p, version)}"' for p in sorted(pkgs))
    headers = [('Manifest-Version', '1.0'), ('Bundle-ManifestVersion', '2'), ('Bundle-SymbolicName', name),
               ('Bundle-Version', version), ('Bundle-ClassPath', ',\n '.join('lib/' + j for j in jars)),
               ('Export-Package', exports), ('DynamicImport-Package', '*')]
    with open(os.path.join(folder, 'META-INF', 'MANIFEST.MF'), 'w') as f:
        f.write(''.join(f'{k}: {v}\n' for k, v in headers))


plain = sorted(j for j in os.listdir(plugins) if j.endswith('.jar') and 'Bundle-SymbolicName' not in manifest(os.path.join(plugins, j)))
batik = [j for j in plain if re.search(r'(batik-|xml-apis-ext-|xmlgraphics-commons-)', j)]
if batik:
    version = re.search(r'batik-css-([\d.]+)\.jar', ' '.join(batik)).group(1)
    wrap('org.apache.batik.css', version, batik, {'org.w3c.css.sac': '1.3.0'})
libs = [j for j in plain if j not in batik and 'org.eclipse.equinox.launcher' not in j]
if libs:
    wrap('fr.brisalor.saturne.libs', '1.0.0', libs)

entries = []
for name in sorted(os.listdir(plugins)):
    path = os.path.abspath(os.path.join(plugins, name))
    if os.path.isdir(path):
        bsn = open(os.path.join(path, 'META-INF', 'MANIFEST.MF')).read().split('Bundle-SymbolicName: ')[1].split('\n')[0]
    else:
        bsn = manifest(path).get('Bundle-SymbolicName', '').split(';')[0]
    if not bsn or bsn in SKIP or (no_norm and bsn == 'fr.brisalor.saturne.samplenorm'):
        continue
    entries.append('reference:file:' + path + START.get(bsn, ''))

application, product = APPS[app]
os.makedirs(os.path.join(conf, 'configuration'), exist_ok=True)
with open(os.path.join(conf, 'configuration', 'config.ini'), 'w') as f:
    f.write('osgi.bundles=' + ',\\\n  '.join(entries) + '\n')
    f.write('osgi.bundles.defaultStartLevel=4\n')
    f.write(f'eclipse.application={application}\n')
    if product:
        f.write(f'eclipse.product={product}\n')
print(f'{len(entries)} bundles, application {application}')
