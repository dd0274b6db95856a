#!/bin/sh
# The app's start command: runs the app under Robolectric (its host here) with the backend stand-in
# on this machine, launches BriralinActivity, carries out the given user steps and, after the
# launch and each step, prints the screen's visible text and saves a PNG (see
# src/test/java/com/briralin/app/AppRun.kt for the steps and intents).
# usage: build/run-app.sh [-i INTENT] [-o DIR] [-f STEPS_FILE] [STEP ...]
#   e.g. build/run-app.sh "tap Sign up" "type id/etEmail=me@example.org" back "wait 2000"
set -e
cd "$(dirname "$0")/.."
intent=launcher; out=target/screens; file=""
while getopts i:o:f: opt; do
  case $opt in
    i) intent=$OPTARG ;;
    o) out=$OPTARG ;;
    f) file=$(realpath "$OPTARG") ;;
    *) sed -n 2,8p "$0"; exit 2 ;;
  esac
done
shift $((OPTIND - 1))
steps=""
for s in "$@"; do steps="$steps$s;"; done
graphics=""
[ "$(uname -m)" = x86_64 ] && graphics="-Drobolectric.graphicsMode=NATIVE"
mkdir -p "$out"; out=$(realpath "$out")
rc=0
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false $graphics \
  "-Dbriralin.intent=$intent" "-Dbriralin.steps=$steps" "-Dbriralin.stepsFile=$file" \
  "-Dbriralin.screens=$out" > "$out/mvn.log" 2>&1 || rc=$?
[ -f "$out/steps.txt" ] && cat "$out/steps.txt"
if [ $rc -ne 0 ]; then
  grep -E "^\[ERROR\]|Exception|Caused by" "$out/mvn.log" | head -30
  echo "run-app: failed (full log: $out/mvn.log)"
fi
exit $rc
