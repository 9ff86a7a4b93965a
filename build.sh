#!/bin/sh
set -e
mvn -q test-compile
R=~/.m2/repository
awk '/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);printf "com.evsaren.eldeeafterhours:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/evsaren/eldeeafterhours/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $R/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
(cd target/test-classes
jar xf $R/androidx/test/monitor/*/monitor-*.aar classes.jar
jar xf classes.jar)
mvn test
