#!/bin/bash
# Starts the backend stand-in and runs the app in its host (Robolectric), as README says.
# Screens are written to target/screens/; RUN_SECONDS sets how long the app's clock runs.
cd "$(dirname "$0")"
exec mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Drun.seconds="${RUN_SECONDS:-20}" -DtrimStackTrace=false -Dsurefire.useFile=false
