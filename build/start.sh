#!/usr/bin/env bash
# The start command: builds the app and runs it from its launcher under Robolectric, with the stand-in server.
# Type commands at the prompt (help lists them); pictures of the screens go to target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test </dev/null >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore belmevo.app.start.StartApp
