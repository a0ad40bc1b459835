#!/usr/bin/env bash
# Runs the app from a terminal: MainActivity under Robolectric, its screen printed as text, actions typed in.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -o test-compile
[ -f target/test-classpath.txt ] || mvn -q -B -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Dspeech.modelSource="file:$PWD/stubs/speech-models/" -Drobolectric.usePreinstrumentedJars=false -Dglasses.fallbackHosts=127.0.0.1 -Dglasses.mediaPort=18080 -Dble.inRange=true -Drobolectric.logging.enabled=false \
  -cp "target/test-classes:target/classes:target/aar/monitor/classes.jar:$(cat target/test-classpath.txt)" \
  com.quararo.common.StartConsole
