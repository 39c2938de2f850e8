#!/usr/bin/env bash
# Starts an Eclipse program of the project under the current DISPLAY:
#   launcher/start.sh ide WORKSPACE   the Eclipse IDE workbench with the Saturne editor and its new-model wizard
#   launcher/start.sh rcp WORKSPACE   the Autocontrol RCP application (add --no-norm to leave the sample norm out)
# It builds the parts, gathers their bundles and the Eclipse platform's in launcher/target/plugins,
# writes launcher/target/<ide|rcp>/configuration/config.ini and runs the Equinox launcher.
set -euo pipefail
app=${1:?usage: launcher/start.sh ide|rcp WORKSPACE [--no-norm]}
workspace=$(realpath -m "${2:?usage: launcher/start.sh ide|rcp WORKSPACE [--no-norm]}")
cd "$(dirname "$0")/.."
mvn -B -q package -DskipTests -pl launcher -am
plugins=launcher/target/plugins
conf=launcher/target/$app
python3 launcher/assemble.py "$plugins" "$conf" "$app" "${@:3}"
export GDK_BACKEND=${GDK_BACKEND:-x11} NO_AT_BRIDGE=1
exec java -Dosgi.framework=file:$(realpath $plugins/*.org.eclipse.osgi-*.jar) \
  -jar $plugins/*.org.eclipse.equinox.launcher-*.jar \
  -install "$(realpath $conf)" -configuration "file:$(realpath $conf)/configuration/" \
  -data "$workspace" -consoleLog -clean -nosplash
