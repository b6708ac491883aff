#!/usr/bin/env python3
"""Unpacks each AAR for aapt (res/, R.txt, manifest) and merges its classes into one class folder.

Usage: unpack_aars.py AAR_DIR UNPACK_DIR CLASSES_DIR
aapt 1 needs these fixes on library res: <id name="x"/> becomes <item name="x" type="id"/>;
android:lStar and the folders for API 30 and up (newer than the framework it links against) are dropped;
a framework attribute loses the format it is given again; aapt2's <macro> values are put in place of
each @macro/ reference; a layout's @id/ reference declares the id (@+id/), and a percentage dimen
is given as a fraction item, as aapt2 allows.
"""
import io, os, re, shutil, sys, zipfile

aar_dir, unpack_dir, classes_dir = sys.argv[1:4]
ID = re.compile(r'<id name="([^"]+)"\s*/>')
LSTAR = re.compile(r'\s*android:lStar="[^"]*"|\s*<item name="android:lStar">[^<]*</item>|\s*<attr name="android:lStar"\s*/>')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
ANDROID_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
NEWER = re.compile(r'^res/[^/]*-v(\d+)/')
seen = {}

def merge(jar_bytes, origin):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.upper() == "META-INF/MANIFEST.MF":
                continue
            data = jar.read(name)
            if name in seen:
                if name.endswith(".class") and seen[name][0] != data:
                    sys.exit(f"duplicate class {name} in {origin} and {seen[name][1]}")
                continue
            seen[name] = (data, origin)
            path = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(data)

shutil.rmtree(unpack_dir, ignore_errors=True)
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    target = os.path.join(unpack_dir, aar[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        macros = {}
        for name in z.namelist():
            if name.startswith("res/values") and name.endswith(".xml"):
                macros.update(MACRO.findall(z.read(name).decode("utf-8")))
        for entry in z.infolist():
            name = entry.filename
            if entry.is_dir():
                continue
            data = z.read(name)
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                merge(data, aar)
                continue
            newer = NEWER.match(name)
            if newer and int(newer.group(1)) > 29:
                continue
            if not (name.startswith("res/") or name in ("R.txt", "AndroidManifest.xml") or name.startswith("assets/")):
                continue
            if name.startswith("res/") and name.endswith(".xml"):
                text = data.decode("utf-8")
                text = LSTAR.sub("", ID.sub(r'<item name="\1" type="id"/>', MACRO.sub("", text)))
                text = ANDROID_FORMAT.sub(r'<attr name="\1"', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                if name.startswith("res/layout"):
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                data = text.encode("utf-8")
            path = os.path.join(target, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(data)
