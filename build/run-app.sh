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
mkdir -p "$out"; out=$(realpath "$out")
# Compiles first when a source, stand-in, build file or the pom changed since the last compile.
stamp=target/run-app.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src stubs build pom.xml -type f -newer "$stamp" -print -quit)" ]; then
  echo "run-app: compiling (full log: $out/mvn.log)"
  touch "$out/stamp"
  mvn -B -q test-compile > "$out/mvn.log" 2>&1 || { grep -E "^\[ERROR\]|^e: " "$out/mvn.log" | head -30; echo "run-app: compile failed"; exit 1; }
  mv "$out/stamp" "$stamp"
fi
rc=0
mvn -B -q initialize surefire:test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dbriralin.intent=$intent" "-Dbriralin.steps=$steps" "-Dbriralin.stepsFile=$file" \
  "-Dbriralin.screens=$out" > "$out/mvn.log" 2>&1 || rc=$?
[ -f "$out/steps.txt" ] && cat "$out/steps.txt"
if [ $rc -ne 0 ]; then
  grep -E "^\[ERROR\]|Exception|Caused by" "$out/mvn.log" | head -30
  echo "run-app: failed (full log: $out/mvn.log)"
fi
exit $rc
