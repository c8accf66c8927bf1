#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric (its host) with the stand-in servers on
# 127.0.0.1, reading the game's bridge calls from standard input (see README). Settings are passed on
# as -Dsecurity.<name>=<value>, e.g. bash start.sh -Dsecurity.cloud=false < calls.txt
set -euo pipefail
cd "$(dirname "$0")"
bash .ci/prepare
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false "$@" \
    -cp "target/classes:target/test-classes:target/aar/monitor/classes.jar:$(cat target/classpath.txt)" run.Console
